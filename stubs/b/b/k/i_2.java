// Stand-in for AppCompatActivity under its obfuscated name.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class i_2 extends AppCompatActivity {
}

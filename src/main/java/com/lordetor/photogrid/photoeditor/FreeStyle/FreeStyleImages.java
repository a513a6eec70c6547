/*
 * Builds a free-form collage. Each bitmap chosen in GallerySelection becomes a movable sticker on
 * a StickerView inside mainContainer. The user can add text stickers through a full-screen popup
 * and can set the container background from a gradient list, a colour dialog or a picked image.
 * Export renders mainContainer to a private file and opens the external image editor on it with
 * request code 231. onActivityResult then uses the exportPending flag to decide whether the
 * editor's output goes to FinalCollageImage or replaces a sticker. Back presses ask for
 * confirmation and may show a shared interstitial ad.
 */
package com.lordetor.photogrid.photoeditor.FreeStyle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetor.photogrid.photoeditor.Adaptors.FontStylesAdaptor;
import com.lordetor.photogrid.photoeditor.Adaptors.FrameImagesAdaptor;
import com.lordetor.photogrid.photoeditor.CollageActivities.FinalCollageImage;
import com.lordetor.photogrid.photoeditor.CollageActivities.GallerySelection;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import app.products.config.AdConfig;
import app.products.freestyle.ColorPickerClickListener2;
import app.products.freestyle.FontItemClickListener;
import app.products.freestyle.ShowRecyclerClickListener;
import app.products.freestyle.StickerClickListener;
import app.products.freestyle.TextStickerConfirmListener;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class FreeStyleImages extends AppCompatActivity {

    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Grows together with bitmaps in onActivityResult: each edited image that replaces a sticker
     * adds its path here and its decoded bitmap there, so equal indexes refer to the same image.
     */
    public ArrayList<String> paths;
    public ImageButton backgroundButton,frameButton,editButton,colorPickButton;
    public ArrayList<Bitmap> bitmaps;
    public RecyclerView gradientRecycler, frameRecycler;
    public RelativeLayout mainContainer;
    public BitmapStickerIcon deleteIcon, zoomIcon, flipIcon;
    public StickerView stickerView;
    /**
     * Reassigned whenever a sticker is built, so after onCreate it refers to the last image
     * sticker added, or to the unattached blank one when no bitmaps were added.
     */
    public TextSticker textSticker;
    public ImageButton addTextButton;
    public Typeface typeface;
    public int defaultColor=R.color.black;
    public Boolean imagePickRequested;
    /**
     * Request code for the system image picker; onActivityResult tests for it only when resultCode
     * is RESULT_OK.
     */
    public int pickRequestCode=200;
    public Ads ads;
    /**
     * Set by the export button and cleared by any result for request 231; while true, the editor's
     * output is treated as the finished collage rather than as a sticker replacement.
     */
    public Boolean exportPending=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_style_images);
        FirebaseAnalytics.getInstance(this);
        ads=new Ads(getApplicationContext());
        adContainer=findViewById(R.id.adcontainer);
        adView = findViewById(R.id.adView);
        typeface=null;
        exportPending=false;
        // init buttons
        editButton=findViewById(R.id.Editbtn);
        mainContainer=findViewById(R.id.maincontainer);
        gradientRecycler=findViewById(R.id.gradientsrv);
        colorPickButton=findViewById(R.id.colorpick);
        frameRecycler=findViewById(R.id.framerv);
        paths=new ArrayList<>();
        backgroundButton=findViewById(R.id.backgroundbtn);
        frameButton=findViewById(R.id.framebtn);
        bitmaps=new ArrayList<>();
        addTextButton=findViewById(R.id.addnewtext);
        stickerView = findViewById(R.id.sticker_view);

        // Each icon pairs a drawable and a corner with the event it triggers when touched;
        // setIcons below attaches all three to the sticker view.
        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // Unlocked so stickers respond to touch; setConstrained(true) asks the view to keep them
        // within its bounds.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);


        // This first sticker gets a transparent background and a single-space text but is not
        // added to stickerView here; it stays in the field only when the loop below adds nothing.
        textSticker=new TextSticker(this);
        textSticker.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background)));
        textSticker.setText(" ");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.resizeText();

        // All sticker operation callbacks go to StickerClickListener, which is built with this
        // activity.
        stickerView.setOnStickerOperationListener(new StickerClickListener(FreeStyleImages.this));
        // Below API 21 the selected bitmaps are not added, so the canvas starts empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each selected bitmap is carried by a TextSticker whose text is a single space, so
            // the bitmap drawable is what shows. With three selected bitmaps, three stickers are
            // added in list order and the field ends on the third.
            for(int i=0; i < GallerySelection.selectedBitmaps.size(); i++) {
                textSticker=new TextSticker(this);
                textSticker.setText(" ");
                textSticker.setTextColor(Color.BLACK);
                textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                textSticker.resizeText();
                Drawable drawable = new BitmapDrawable(getResources(), GallerySelection.selectedBitmaps.get(i));
                textSticker.setDrawable(drawable);
                stickerView.addSticker(textSticker);
            }
        }

        // Nothing waits for initialization; the banner request below is made immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The whole adContainer is removed when ads are off; otherwise the AdView is handed to
        // ads.banner.
        if(AdConfig.adsDisabled) {
            // remove ad frames
           adContainer.setVisibility(View.GONE);
        }
        else{
            ads.banner(adView);
        }

        addTextButton.setOnClickListener(new View.OnClickListener() {
            // Holds the most recently opened popup; each click builds a fresh one and overwrites
            // this reference.
            PopupWindow pw;
            @Override
            public void onClick(View v) {
                // Opening the text editor hides frameRecycler and the colour button but leaves the
                // gradient list as it is.
                frameRecycler.setVisibility(View.GONE);
                colorPickButton.setVisibility(View.GONE);
                Context context = FreeStyleImages.this;
                LayoutInflater inflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.add_text_popup_window, null);
                TextView done_btn = popupView.findViewById(R.id.add_text_done_tv);
                TextView text_color_button = popupView.findViewById(R.id.textcolor);
                TextView text_style_button = popupView.findViewById(R.id.textstyle);
                ColorSeekBar colorBar = popupView.findViewById(R.id.color_seek_bar);
                RecyclerView fontstyleRecycler = popupView.findViewById(R.id.fontstylesRV);
                EditText add_text_edit_text = popupView.findViewById(R.id.add_text_edit_text);
                // The field is cleared and focused before showing, so the keyboard forced open
                // below types straight into it.
                add_text_edit_text.setText("");
                add_text_edit_text.requestFocus();

                text_style_button.setOnClickListener(new ShowRecyclerClickListener(
                        FreeStyleImages.this, colorBar, fontstyleRecycler));

                FontItemClickListener listener = new FontItemClickListener(FreeStyleImages.this, add_text_edit_text);
                // Font choices come from Splash_Activity.fontIds and fontNames; a tap on one is
                // routed to FontItemClickListener, which was given this edit text.
                fontstyleRecycler.setAdapter(new FontStylesAdaptor(Splash_Activity.fontIds, FreeStyleImages.this, Splash_Activity.fontNames, listener));
                text_color_button.setOnClickListener(new ColorPickerClickListener2(
                        FreeStyleImages.this, colorBar, add_text_edit_text));

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FreeStyleImages.this, RecyclerView.HORIZONTAL, false);

                pw = new PopupWindow(FreeStyleImages.this);
                pw.setContentView(popupView);
                pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Focusable lets the popup's EditText take keyboard input; with MATCH_PARENT on
                // both sides the popup covers the whole window.
                pw.setFocusable(true);
                pw.setBackgroundDrawable(null);
                pw.showAtLocation(popupView, Gravity.TOP, 0, 0);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED toggles the soft keyboard open even though the EditText was never
                // tapped.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // The done button hands the text field and this popup to
                // TextStickerConfirmListener, with false as its last argument.
                done_btn.setOnClickListener(new TextStickerConfirmListener(FreeStyleImages.this, add_text_edit_text,pw, false));
            }
        });

        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePickRequested = true;
                //Picture Fetch
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickRequestCode);
            }
        });
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameRecycler.setVisibility(View.GONE);
                colorPickButton.setVisibility(View.VISIBLE);
                // Set on every press, including the press that closes the list.
                Splash_Activity.backgroundListOpened=true;
                // Acts as a toggle: a hidden list is shown with a new layout manager and a fresh
                // FrameImagesAdaptor over Splash_Activity.gradientIds, while a visible list is
                // hidden together with the colour button.
                if (gradientRecycler.getVisibility() == View.GONE) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FreeStyleImages.this, RecyclerView.HORIZONTAL, false);
                    gradientRecycler.setLayoutManager(linearLayoutManager);
                    gradientRecycler.setVisibility(View.VISIBLE);
                    FrameImagesAdaptor adaptor = new FrameImagesAdaptor(FreeStyleImages.this, Splash_Activity.gradientIds,true);
                    gradientRecycler.setAdapter(adaptor);
                } else {
                    colorPickButton.setVisibility(View.GONE);
                    gradientRecycler.setVisibility(View.GONE);
                }
            }
        });
        colorPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's initial colour comes from mainContainer's drawing-cache background
                // colour. Live selections and cancel do nothing; only ok applies the colour, as a
                // plain background that replaces any gradient or picked image.
                ColorPickerDialogBuilder
                        .with(FreeStyleImages.this)
                        .setTitle("Choose color")
                        .initialColor(mainContainer.getDrawingCacheBackgroundColor())
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                mainContainer.setBackgroundColor(selectedColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the edited result goes to the final screen
                exportPending=true;
                // With the drawing cache on, getDrawingCache renders mainContainer and its child
                // views into one bitmap.
                mainContainer.setDrawingCacheEnabled(true);
                Bitmap b = mainContainer.getDrawingCache();

                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                // getDir creates the private imageDir folder if needed; the same Collage.jpg is
                // overwritten on every export.
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

                // Output file inside imageDir
                File myImageFile=new File(directory,"Collage.jpg");

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(myImageFile);
                    // The bitmap is PNG-encoded at quality 100 whatever the file's extension; PNG
                    // ignores the quality value.
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fos.close();
                        // Uri.parse on an absolute path yields a scheme-less string equal to that
                        // path, so openImageEditor receives the plain file path.
                        Uri fileUri = Uri.parse(myImageFile.getAbsoluteFile().toString());
                        // The editor opens only after the stream has been closed, so it reads a
                        // fully written file.
                        openImageEditor(fileUri.toString());
                        String mystr=fileUri.toString();
                        Log.d("loc", "onActivityResult: "+mystr);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Starts the external editor on the file at path, giving the same path as both source and
     * output and using request code 231, which onActivityResult watches for. Any exception while
     * building or starting is logged under the Collage App tag and swallowed, leaving the user on
     * this screen.
     */
    public void openImageEditor(String path) {
        try {
            String outputPath = path;
            ImageEditorIntentBuilder builder = new ImageEditorIntentBuilder(this,outputPath, path);
            builder.b();
            builder.g();
            builder.f();
            builder.h();
            builder.e();
            builder.d();
            builder.i();
            builder.c();
            builder.j();

            builder.forcePortrait(true);
            EditImageActivity.start(this, builder.build(),  231);
        } catch (Exception e) {
            Log.e("Collage App",String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled whatever the resultCode is, reading the edited file path from "output_path".
        // Backing out of the editor gives no data: nothing changes and no export stays pending.
        if(requestCode==231 && data == null)
            exportPending=false;
        else if(requestCode==231)
        {
            // output_path names the file the editor wrote.
            String newFilePath = data.getStringExtra("output_path");
            data.getBooleanExtra("is_image_edited", false);

         // exportPending separates the export started by the edit button from other editor
         // results, which instead update a sticker.
         if(exportPending)
         {
             exportPending=false;
             // go to next activity
             Intent i=new Intent(FreeStyleImages.this, FinalCollageImage.class);
             // The static Splash_Activity.imageUri carries the result to FinalCollageImage, so it
             // must be set before startActivity; this screen is not finished and stays on the back
             // stack.
             Splash_Activity.imageUri = Uri.fromFile(new File(newFilePath));
             startActivity(i);
         }
         else{
            // The edited file is decoded and recorded in paths and bitmaps at the same index. It
            // is then wrapped in a blank-text sticker passed to stickerView.replace, and the view
            // is redrawn.
            Bitmap mmp = BitmapFactory.decodeFile(newFilePath);
            paths.add(newFilePath);
            bitmaps.add(mmp);
            textSticker=new TextSticker(this);
            textSticker.setText(" ");
            textSticker.setTextColor(Color.BLACK);
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textSticker.resizeText();
            Drawable drawable = new BitmapDrawable(getResources(), mmp);
            textSticker.setDrawable(drawable);
            stickerView.replace(textSticker);
            stickerView.invalidate();
         }
        }
        // Independent of the 231 branch: a successful picker result for pickRequestCode loads the
        // chosen image as mainContainer's background.
        if (resultCode == RESULT_OK) {

            Drawable chosenImageDrawable = null;
            if (requestCode == pickRequestCode) {
                Uri selectedImageUri = data.getData();
                if (null != selectedImageUri) {

                    // try-with-resources closes the stream. If opening or reading throws
                    // IOException, the drawable stays null and setBackground below clears the
                    // background.
                    try (InputStream stream = getContentResolver().openInputStream(selectedImageUri)) {
                        chosenImageDrawable = Drawable
                                .createFromStream(
                                        stream,
                                        selectedImageUri.toString());
                    } catch (IOException e) {

                    }

                    mainContainer.setBackground(chosenImageDrawable);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so only Yes, which finishes this screen, or No, which
        // dismisses the dialog, closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to leave this page?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        FreeStyleImages.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();

        // Runs alongside the dialog: when the shared counter is a multiple of adInterval, the
        // loaded interstitial is shown. For example, with adInterval 3 the presses that find
        // actionCount at 0, 3 and 6 show it. The counter is incremented after the check whether or
        // not an ad appeared.
        if(Splash_Activity.actionCount % Splash_Activity.adInterval == 0) {
            if (Splash_Activity.interstitialAd != null && !AdConfig.adsDisabled) {
                Splash_Activity.interstitialAd.show(FreeStyleImages.this);
                // The callback is registered after show(). On dismissal ads.interstitials() is
                // called, and once the ad is shown the shared reference is nulled, so later
                // presses skip the ad until the reference is set again.
                Splash_Activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        ads.interstitials();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                       Splash_Activity.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        }
        Splash_Activity.actionCount++;
    }

}

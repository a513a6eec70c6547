/*
 * Builds a collage screen from the pictures picked earlier in GallerySelection.selectedUris, for
 * counts 1 to 8. It inflates the matching layout and shows each URI in a TouchImageView cell. Cell
 * clicks open the image editor and long presses open the cropper. onActivityResult routes the
 * returned image to the right cell by checking the cropPending and editPending flags those
 * handlers set. The Edit button snapshots the whole collage, sends it through the editor and, when
 * that returns with finalPending set, starts FinalCollageImage through the static
 * Splash_Activity.imageUri. The other buttons change the collage background and the back key asks
 * before leaving, while ad state and an action counter are shared through Splash_Activity and
 * AdConfig statics.
 */
package com.lordetor.photogrid.photoeditor.CollageActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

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
import com.lordetor.photogrid.photoeditor.Adaptors.FrameImagesAdaptor;
import com.lordetor.photogrid.photoeditor.Models.Ads;
import com.lordetor.photogrid.photoeditor.R;
import com.lordetor.photogrid.photoeditor.Splash_Activity;
import com.ortiz.touchview.TouchImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * The activity is both click and long-click handler: the tool buttons are wired to onClick in
 * onCreate, and the onClick and onLongClick switches also handle the cell ids image1 to image8,
 * which share one id set across all eight collage layouts.
 */
public class MakeCollage extends AppCompatActivity implements View.OnClickListener,View.OnLongClickListener {
    /**
     * Cell k shows selectedUris.get(k-1) and lines up with selectedPaths and selectedBitmaps at
     * index k-1. onCreate assigns only the first N fields for N chosen pictures, so with three
     * pictures imageView4 to imageView8 stay null.
     */
    public TouchImageView imageView1, imageView2, imageView3, imageView4,imageView5, imageView6, imageView7, imageView8;
    public LinearLayout parentLayout;
    /**
     * onCreate sets only the one field that matches the number of chosen pictures. The others stay
     * null.
     */
    public View singleLayout,twoLayout, threeLayout,fourLayout,fiveLayout,sixLayout,sevenLayout,eightLayout;;
    /**
     * A crop is matched to its cell through these flags. onLongClick sets one to true before
     * starting the cropper, and onActivityResult reads the first true one and then clears them
     * all. Unlike the editPending flags, they start as false in onCreate.
     */
    public Boolean cropPending1,cropPending2,cropPending3,cropPending4,cropPending5,cropPending6,cropPending7,cropPending8;
    /**
     * onClick sets these so that exactly one flag, or finalPending, is true while the editor runs.
     * The editor branch of onActivityResult then puts the result into that cell.
     */
    public Boolean editPending1,editPending2,editPending3,editPending4,editPending5,editPending6,editPending7,editPending8;
    /**
     * True only while the editor is working on the snapshot of the whole collage. The editor
     * branch of onActivityResult tests it after every per-cell flag, and it leads to
     * FinalCollageImage instead of a cell.
     */
    public Boolean finalPending=false;
    public Ads ads;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Request code for the background picture chosen from the gallery. It must differ from the
     * cropper's code and from 231, which the editor uses, because onActivityResult tells the three
     * results apart by this number alone.
     */
    public int galleryRequestCode = 200;
    public RecyclerView gradientRecycler, frameRecycler;
    public ImageButton galleryButton,backgroundButton, frameButton, editButton;
    public RelativeLayout framesBackground;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_collage);
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        framesBackground = findViewById(R.id.framesbg);
        ads = new Ads(getApplicationContext());
        cropPending1 =false;cropPending2 =false;cropPending3 =false;cropPending4 =false;cropPending5 =false;cropPending6 =false;cropPending7 =false;cropPending8 =false;
        adContainer = findViewById(R.id.adcontainer);
        adView = findViewById(R.id.adView);
        // Resets the shared flag each time this screen is created. onClick sets it to true only
        // when the gradient list is opened.
        Splash_Activity.backgroundListOpened = false;
        gradientRecycler = findViewById(R.id.gradientsrv);
        galleryButton = findViewById(R.id.gallerybtn);
        backgroundButton = findViewById(R.id.backgroundbtn);
        frameButton = findViewById(R.id.framebtn);
        frameRecycler = findViewById(R.id.framerv);
        editButton = findViewById(R.id.Editbtn);
        // The four tool buttons share the activity's onClick, which tells them apart by view id.
        frameButton.setOnClickListener(this::onClick);
        backgroundButton.setOnClickListener(this::onClick);
        editButton.setOnClickListener(this::onClick);
        galleryButton.setOnClickListener(this::onClick);
        // The completion listener is empty, so nothing here waits for initialization before the
        // banner below is requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // When ads are turned off, the whole container is hidden. Otherwise the banner view is
        // passed to the Ads helper.
        if(AdConfig.adsDisabled){
            adContainer.setVisibility(View.GONE);
        }else{
            ads.banner(adView);
        }
        // The size checks are separate ifs, not else-ifs, but a size has only one value, so at
        // most one branch runs.
        if(GallerySelection.selectedUris.size()==5) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // With a null root, the layout attributes on the inflated XML root are not applied.
            // addView then gives the view the parent's default layout params.
            fiveLayout = inflater.inflate(R.layout.collagelayout, null);
            parentLayout.addView(fiveLayout);
            imageView1 = fiveLayout.findViewById(R.id.image1);
            imageView2 = fiveLayout.findViewById(R.id.image2);
            imageView3 = fiveLayout.findViewById(R.id.image3);
            imageView4 = fiveLayout.findViewById(R.id.image4);
            imageView5= fiveLayout.findViewById(R.id.image5);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            d.a.b.a.a_2.r(this, imageView4);
            d.a.b.a.a_2.r(this, imageView5);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.q(this, imageView3);
            d.a.b.a.a_2.q(this, imageView4);
            d.a.b.a.a_2.q(this, imageView5);
            // The cell order follows the selection order: the first picked URI goes in image1, and
            // so on.
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));
            this.imageView4.setImageURI(GallerySelection.selectedUris.get(3));
            this.imageView5.setImageURI(GallerySelection.selectedUris.get(4));
        }
        if(GallerySelection.selectedUris.size()==1) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            singleLayout = inflater.inflate(R.layout.collage_layout1, null);
            parentLayout.addView(singleLayout);
            imageView1 = singleLayout.findViewById(R.id.image1);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.r(this, imageView1);
            imageView1.setImageURI(GallerySelection.selectedUris.get(0));
        }
        if(GallerySelection.selectedUris.size()==2) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            twoLayout = inflater.inflate(R.layout.collage_layout2, null);
            parentLayout.addView(twoLayout);
            imageView1 = twoLayout.findViewById(R.id.image1);
            imageView2 = twoLayout.findViewById(R.id.image2);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
        }
        if(GallerySelection.selectedUris.size()==3) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            threeLayout = inflater.inflate(R.layout.collage_layout3, null);
            parentLayout.addView(threeLayout);
            imageView1 = threeLayout.findViewById(R.id.image1);
            imageView2 = threeLayout.findViewById(R.id.image2);
            imageView3 = threeLayout.findViewById(R.id.image3);
            d.a.b.a.a_2.q(this,imageView1);
            d.a.b.a.a_2.q(this,imageView2);
            d.a.b.a.a_2.q(this,imageView3);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));

        }
        if(GallerySelection.selectedUris.size()==4) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            fourLayout = inflater.inflate(R.layout.collagefour, null);
            parentLayout.addView(fourLayout);
            imageView1 = fourLayout.findViewById(R.id.image1);
            imageView2 = fourLayout.findViewById(R.id.image2);
            imageView3 = fourLayout.findViewById(R.id.image3);
            imageView4 = fourLayout.findViewById(R.id.image4);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            d.a.b.a.a_2.r(this, imageView4);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.q(this, imageView3);
            d.a.b.a.a_2.q(this, imageView4);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));
            this.imageView4.setImageURI(GallerySelection.selectedUris.get(3));
        }
        if(GallerySelection.selectedUris.size()==6) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            sixLayout = inflater.inflate(R.layout.collagesix, null);
            parentLayout.addView(sixLayout);
            imageView1 = sixLayout.findViewById(R.id.image1);
            imageView2 = sixLayout.findViewById(R.id.image2);
            imageView3 = sixLayout.findViewById(R.id.image3);
            imageView4 = sixLayout.findViewById(R.id.image4);
            imageView5 = sixLayout.findViewById(R.id.image5);
            imageView6 = sixLayout.findViewById(R.id.image6);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            d.a.b.a.a_2.r(this, imageView4);
            d.a.b.a.a_2.r(this, imageView5);
            d.a.b.a.a_2.r(this, imageView6);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.q(this, imageView3);
            d.a.b.a.a_2.q(this, imageView4);
            d.a.b.a.a_2.q(this, imageView5);
            d.a.b.a.a_2.q(this, imageView6);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));
            this.imageView4.setImageURI(GallerySelection.selectedUris.get(3));
            this.imageView5.setImageURI(GallerySelection.selectedUris.get(4));
            this.imageView6.setImageURI(GallerySelection.selectedUris.get(5));
        }
        if(GallerySelection.selectedUris.size()==7) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            sevenLayout = inflater.inflate(R.layout.collageseven, null);
            parentLayout.addView(sevenLayout);
            imageView1 = sevenLayout.findViewById(R.id.image1);
            imageView2 = sevenLayout.findViewById(R.id.image2);
            imageView3 = sevenLayout.findViewById(R.id.image3);
            imageView4 = sevenLayout.findViewById(R.id.image4);
            imageView5 = sevenLayout.findViewById(R.id.image5);
            imageView6 = sevenLayout.findViewById(R.id.image6);
            imageView7 = sevenLayout.findViewById(R.id.image7);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            d.a.b.a.a_2.r(this, imageView4);
            d.a.b.a.a_2.r(this, imageView5);
            d.a.b.a.a_2.r(this, imageView6);
            d.a.b.a.a_2.r(this, imageView7);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.q(this, imageView3);
            d.a.b.a.a_2.q(this, imageView4);
            d.a.b.a.a_2.q(this, imageView5);
            d.a.b.a.a_2.q(this, imageView6);
            d.a.b.a.a_2.q(this, imageView7);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));
            this.imageView4.setImageURI(GallerySelection.selectedUris.get(3));
            this.imageView5.setImageURI(GallerySelection.selectedUris.get(4));
            this.imageView6.setImageURI(GallerySelection.selectedUris.get(5));
            this.imageView7.setImageURI(GallerySelection.selectedUris.get(6));
        }
        if(GallerySelection.selectedUris.size()==8) {
            parentLayout = findViewById(R.id.parent);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            eightLayout = inflater.inflate(R.layout.collageeight, null);
            parentLayout.addView(eightLayout);
            imageView1 = eightLayout.findViewById(R.id.image1);
            imageView2 = eightLayout.findViewById(R.id.image2);
            imageView3 = eightLayout.findViewById(R.id.image3);
            imageView4 = eightLayout.findViewById(R.id.image4);
            imageView5 = eightLayout.findViewById(R.id.image5);
            imageView6 = eightLayout.findViewById(R.id.image6);
            imageView7 = eightLayout.findViewById(R.id.image7);
            imageView8 = eightLayout.findViewById(R.id.image8);
            d.a.b.a.a_2.r(this, imageView1);
            d.a.b.a.a_2.r(this, imageView2);
            d.a.b.a.a_2.r(this, imageView3);
            d.a.b.a.a_2.r(this, imageView4);
            d.a.b.a.a_2.r(this, imageView5);
            d.a.b.a.a_2.r(this, imageView6);
            d.a.b.a.a_2.r(this, imageView7);
            d.a.b.a.a_2.r(this, imageView8);
            d.a.b.a.a_2.q(this, imageView1);
            d.a.b.a.a_2.q(this, imageView2);
            d.a.b.a.a_2.q(this, imageView3);
            d.a.b.a.a_2.q(this, imageView4);
            d.a.b.a.a_2.q(this, imageView5);
            d.a.b.a.a_2.q(this, imageView6);
            d.a.b.a.a_2.q(this, imageView7);
            d.a.b.a.a_2.q(this, imageView8);
            this.imageView1.setImageURI(GallerySelection.selectedUris.get(0));
            this.imageView2.setImageURI(GallerySelection.selectedUris.get(1));
            this.imageView3.setImageURI(GallerySelection.selectedUris.get(2));
            this.imageView4.setImageURI(GallerySelection.selectedUris.get(3));
            this.imageView5.setImageURI(GallerySelection.selectedUris.get(4));
            this.imageView6.setImageURI(GallerySelection.selectedUris.get(5));
            this.imageView7.setImageURI(GallerySelection.selectedUris.get(6));
            this.imageView8.setImageURI(GallerySelection.selectedUris.get(7));
        }
       // The Edit branch of onClick reads getDrawingCache from this layout to make the snapshot of
       // the collage, so the cache is switched on as soon as the layout exists.
       parentLayout.setDrawingCacheEnabled(true);
    }
    /**
     * Starts the editor with request code 231, which onActivityResult uses to recognise its
     * result. The same path is given as both source and output, so the edited picture replaces the
     * file at that path. A failure while building or starting the editor is only logged, and no
     * result comes back.
     */
    public void openEditor(String path){
        try {
            ImageEditorIntentBuilder editor = new ImageEditorIntentBuilder(this,path,path);
            // These builder calls are made on every launch, in this order, before build().
            editor.b();
            editor.g();
            editor.f();
            editor.h();
            editor.e();
            editor.d();
            editor.i();
            editor.c();
            editor.j();
            EditImageActivity.start(this,editor.build(),231);
        }catch (Exception e){
            Log.e("Collage App",String.valueOf(e.getMessage()));
        }
    }
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the request code the cropper uses when started with start(this) in onLongClick.
        // Only an OK result carries a cropped picture.
        if(requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // When data is null the cropper returns no result object, which is why the next check
            // tests result for null as well as the result code.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = null;
            String location = "";
            if(result!=null && resultCode == RESULT_OK) {
                resultUri = result.getUri();
                Bitmap inputImage = null;
                FileOutputStream fout = null;
                // ImageDecoder is available from API 28. Older devices use
                // MediaStore.Images.Media.getBitmap. If either path throws, inputImage stays null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        inputImage = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.getContentResolver(), resultUri));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        inputImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                // Each cell's crop has its own private file, named by the cell's index, apart from
                // the export's "Collage.jpg". The bytes are PNG whatever the .jpg name says, and
                // the quality value 100 has no effect for PNG.
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                // indexOf(true) finds the first true flag by Boolean equality. A long press on the
                // third cell sets cropPending3, so the index is 2 and the crop is written to
                // Collage2.jpg.
                File mypath = new File(directory, "Collage" + Arrays.asList(cropPending1, cropPending2, cropPending3, cropPending4, cropPending5, cropPending6, cropPending7, cropPending8).indexOf(true) + ".jpg");
                try {
                    fout = new FileOutputStream(mypath);
                    inputImage.compress(Bitmap.CompressFormat.PNG, 100, fout);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fout.close();
                        // Parsing the absolute path and printing it back gives the same path
                        // string. That plain file path is what is stored in selectedPaths and
                        // later passed to the editor.
                        location = Uri.parse(mypath.getAbsoluteFile().toString()).toString();
                        Log.d("loc", "onActivityResult: " + location);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // This chain tests the flags in the same order as the indexOf above, so the cell
                // that gets the picture matches the number in the file name. The view shows the
                // cropper's own result URI. selectedPaths instead points to the private copy, so a
                // later click opens the editor on the cropped file.
                if (cropPending1) {
                    this.imageView1.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(0,location);
                    // The decoded bitmap replaces the stored one at the same index, so
                    // selectedBitmaps stays in step with the cells.
                    GallerySelection.selectedBitmaps.set(0,inputImage);
                    cropPending1=false;
                } else if (cropPending2) {
                    this.imageView2.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(1,location);
                    GallerySelection.selectedBitmaps.set(1,inputImage);
                    cropPending2=false;
                } else if (cropPending3) {
                    this.imageView3.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(2,location);
                    GallerySelection.selectedBitmaps.set(2,inputImage);
                    cropPending3=false;
                } else if (cropPending4) {
                    this.imageView4.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(3,location);
                    GallerySelection.selectedBitmaps.set(3,inputImage);
                    cropPending4=false;
                } else if (cropPending5) {
                    this.imageView5.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(4,location);
                    GallerySelection.selectedBitmaps.set(4,inputImage);
                    cropPending5=false;
                } else if (cropPending6) {
                    this.imageView6.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(5,location);
                    GallerySelection.selectedBitmaps.set(5,inputImage);
                    cropPending6=false;
                } else if (cropPending7) {
                    this.imageView7.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(6,location);
                    GallerySelection.selectedBitmaps.set(6,inputImage);
                    cropPending7=false;
                } else if (cropPending8) {
                    this.imageView8.setImageURI(resultUri);
                    GallerySelection.selectedPaths.set(7,location);
                    GallerySelection.selectedBitmaps.set(7,inputImage);
                    cropPending8=false;
                }
            }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
            // A cancelled or failed crop leaves no cell waiting for the next one.
            cropPending1 =false;cropPending2 =false;cropPending3 =false;cropPending4 =false;cropPending5 =false;cropPending6 =false;cropPending7 =false;cropPending8 =false;
        }if(requestCode == 231 && data != null) {
            // output_path is the file the editor wrote. Because openEditor passes the same path
            // for input and output, it is also the path already stored in selectedPaths, so that
            // list needs no update here.
            String imagePath = data.getStringExtra("output_path");
            boolean isImageEdited = data.getBooleanExtra("is_image_edited", false);
            // Only the first true flag is used, and it is cleared so that a later editor result
            // cannot land in the same cell by mistake. The per-cell checks come before
            // finalPending, and onClick always sets only one of them.
            if (editPending1) {
                // Clearing the image first makes the view load the file again even when the URI
                // equals the one it already shows, as on a second edit of the same cell.
                // setImageURI does nothing when given an equal URI.
                this.imageView1.setImageURI(null);
                this.imageView1.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending1=false;
            }else if (editPending2) {
                this.imageView2.setImageURI(null);
                this.imageView2.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending2=false;
            }else if (editPending3) {
                this.imageView3.setImageURI(null);
                this.imageView3.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending3=false;
            }
            else if (editPending4) {
                this.imageView4.setImageURI(null);
                this.imageView4.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending4=false;
            }
            else if (editPending5) {
                this.imageView5.setImageURI(null);
                this.imageView5.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending5=false;
            }
            else if (editPending6) {
                this.imageView6.setImageURI(null);
                this.imageView6.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending6=false;
            }
            else if (editPending7) {
                this.imageView7.setImageURI(null);
                this.imageView7.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending7=false;
            }
            else if (editPending8) {
                this.imageView8.setImageURI(null);
                this.imageView8.setImageURI(Uri.fromFile(new File(imagePath)));
                editPending8=false;
            }
            else if (finalPending) {
                finalPending=false;
                Intent goFinalCollage = new Intent(MakeCollage.this, FinalCollageImage.class);
                Splash_Activity.imageUri=Uri.fromFile(new File(imagePath));
                startActivity(goFinalCollage);
            }
        }

        // Like the crop branch above, and unlike the editor branch, the background picture is
        // applied only on RESULT_OK.
        if(resultCode == RESULT_OK){
            // Both checks must match: result OK and the gallery request code from the gallery
            // button.
            if(requestCode == galleryRequestCode){
                Uri uri = data.getData();
                Drawable background = null;

                // A null URI leaves the current background as it is. A stream that cannot be
                // opened or read gives a null drawable instead, and setBackground(null) then
                // removes the background.
                if (uri !=null){

                    try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                        background = Drawable.createFromStream(inputStream, uri.toString());
                    }catch (IOException e){
                        background = null;
                    }

                    // This replaces any gradient or colour set earlier, because all three
                    // background choices write to parentLayout.
                    parentLayout.setBackground(background);
                }

            }
        }

    }

    /**
     * super.onBackPressed is not called, so the back key alone never closes the screen. Only the
     * dialog's Yes button calls finish. Because the dialog is not cancelable, a back press or a
     * touch outside it does not dismiss it, and the user has to choose.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

     alertDialogBuilder.setMessage("Are you sure you want to leave this page?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        // This runs on every back press, whatever is answered in the dialog. The check is made
        // before actionCount is incremented. With adInterval 3, the ad path runs when actionCount is
        // 0, 3, 6 and so on.
        if (Splash_Activity.actionCount % Splash_Activity.adInterval == 0 && !AdConfig.adsDisabled) {
            // interstitialAd is shared with other screens, so a null field means there is no ad
            // ready to show, and the press is then only counted.
            if (Splash_Activity.interstitialAd != null) {
                Splash_Activity.interstitialAd.show(MakeCollage.this);
                // The callback is attached right after show is called. Its methods run later on
                // the main thread, once the ad has appeared or been closed.
                Splash_Activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // After the ad is closed, control passes to the Ads helper for the next
                        // interstitial.
                        ads.interstitials();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Splash_Activity.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }


        }
        // The counter is incremented on every back press, including one that shows no ad.
        Splash_Activity.actionCount++;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
                case R.id.Editbtn:
                    // All per-cell edit flags are cleared so that, when the editor returns, the
                    // result passes over every cell and reaches the finalPending branch.
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =false;
                    finalPending=true;
                    parentLayout.setDrawingCacheEnabled(true);
                    // The drawing cache is a bitmap of parentLayout with everything it draws,
                    // including its background and every cell as currently panned or zoomed.
                    Bitmap b = parentLayout.getDrawingCache();

                    FileOutputStream fout = null;
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                    // The crops have files of their own, so an export overwrites none of them.
                    File mypath = new File(directory,"Collage.jpg");
                    try {
                        fout = new FileOutputStream(mypath);
                        b.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fout.close();
                            String location=Uri.parse(mypath.getAbsoluteFile().toString()).toString();
                            // The editor is opened only after the stream has been closed, so it
                            // reads a complete file. If close throws, the editor is not opened and
                            // finalPending stays set.
                            openEditor(location);
                            Log.d("loc", "onActivityResult: " + location);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case R.id.image1:

                    // Tapping the fourth cell, for example, opens selectedPaths.get(3) and sets
                    // only editPending4. Starting an activity does not deliver its result at once,
                    // so setting the flags after openEditor still happens before the result
                    // arrives.
                    openEditor(GallerySelection.selectedPaths.get(0));
                    editPending1 =true;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image2:
                    openEditor(GallerySelection.selectedPaths.get(1));
                    editPending1 =false;editPending2 =true;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image3:
                    openEditor(GallerySelection.selectedPaths.get(2));
                    editPending1 =false;editPending2 =false;editPending3 =true;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image4:
                    openEditor(GallerySelection.selectedPaths.get(3));
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =true;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image5:
                    openEditor(GallerySelection.selectedPaths.get(4));
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =true;editPending6 =false;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image6:
                    openEditor(GallerySelection.selectedPaths.get(5));
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =true;editPending7 =false;editPending8 =false;finalPending=false;
                    break;
                case R.id.image7:
                    openEditor(GallerySelection.selectedPaths.get(6));
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =true;editPending8 =false;finalPending=false;
                    break;
                case R.id.image8:
                    openEditor(GallerySelection.selectedPaths.get(7));
                    editPending1 =false;editPending2 =false;editPending3 =false;editPending4 =false;editPending5 =false;editPending6 =false;editPending7 =false;editPending8 =true;finalPending=false;
                    break;

            case R.id.backgroundbtn:
                // Opening the background list first hides the other list.
                frameRecycler.setVisibility(View.GONE);

                // The gradient list works as a toggle. Each time it is opened, it gets a new
                // horizontal layout manager and a new adapter built from the shared
                // Splash_Activity.gradientIds.
                if (gradientRecycler.getVisibility() == View.GONE) {
                    Splash_Activity.backgroundListOpened = true;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MakeCollage.this, RecyclerView.HORIZONTAL, false);
                    gradientRecycler.setLayoutManager(linearLayoutManager);
                    gradientRecycler.setVisibility(View.VISIBLE);

                    FrameImagesAdaptor mAdapter = new FrameImagesAdaptor(MakeCollage.this
                            , Splash_Activity.gradientIds, false);
                    gradientRecycler.setAdapter(mAdapter);
                } else {
                    gradientRecycler.setVisibility(View.GONE);
                }
                break;

            case R.id.framebtn:
                // The colour-selected listener is empty, so the collage changes colour only when
                // OK is pressed, and Cancel leaves it unchanged.
                ColorPickerDialogBuilder
                        .with(this)
                        .setTitle("Choose color")
                        .initialColor(parentLayout.getDrawingCacheBackgroundColor())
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
                                // A plain colour replaces whatever background the layout had,
                                // including a gradient or a gallery picture.
                                parentLayout.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.gallerybtn:

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        switch(view.getId()){
            case R.id.image1:
                // Only this cell's flag is set here. onActivityResult clears all eight when the
                // crop result comes back.
                cropPending1 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                 return true;
            case R.id.image2:
                cropPending2 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image3:
                cropPending3 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image4:
                cropPending4 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image5:
                cropPending5 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image6:
                cropPending6 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image7:
                cropPending7 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
            case R.id.image8:
                cropPending8 =true;
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropResultSize(300, 450)
                        .start(this);
                return true;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView!=null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView!=null) adView.resume();

    }

    @Override
    public void onPause() {
        if (adView!=null) adView.pause();
        super.onPause();

    }
}

/*
 * Displays a PDF shipped in the app's assets as an image: onCreate passes the screen's ImageView
 * to showVatPdf, which has getPdfFromAsset copy the asset into the cache directory through
 * readPdf, then renders the first page of that copy to a bitmap and hands it to Glide.
 */
package com.soltalin.settings.vat;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltalin.base.old.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VatCertActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.soltalin.R.layout.activity_vat_cert);
        ImageView vatCert = findViewById(com.soltalin.R.id.vat_cert_image_view);
        try{
            showVatPdf(vatCert);
        }catch (IOException e){
            // Any IOException along the way is only logged, and the image view is left empty.
            Log.e("VatCertActivity", "Could not show VAT certificate PDF", e);
        }
    }

    void showVatPdf(ImageView imageView) throws IOException {

        // PdfRenderer needs a seekable file descriptor, which an asset stream cannot give, so the
        // asset is copied to this file first; the copy is overwritten on every call.
        File file = new File(getCacheDir(), "vat.pdf");
        getPdfFromAsset(file);

        ParcelFileDescriptor fileDescriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = new PdfRenderer(fileDescriptor);

        PdfRenderer.Page page = renderer.openPage(0);

        // Page size is given in points, so an A4 page of 595 by 842 points gives a bitmap of that
        // many pixels, about 2 MB at 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(),
                Bitmap.Config.ARGB_8888);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        // The renderer owns the file descriptor and closes it too.
        renderer.close();

        Glide.with(this).load(bitmap).into(imageView);

    }




    private void getPdfFromAsset(File file) throws IOException {
        InputStream inputStream = getAssets().open("pdf/vat.pdf");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        readPdf(inputStream, fileOutputStream);
        inputStream.close();
        fileOutputStream.close();
    }

    private void readPdf(InputStream inputStream, FileOutputStream fileOutputStream) throws IOException {
        int read = 0;
        byte[] bytes = new byte[1024];
        while ((read = inputStream.read(bytes)) != -1) {
            // Writes only the bytes actually read, since the last chunk is usually short: a
            // 2500-byte file goes out as 1024, 1024 and 452.
            fileOutputStream.write(bytes, 0, read);
        }
    }
}

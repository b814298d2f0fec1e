// Stand-in for the Pdf-Viewer library (not served here): a vertical list of a PDF's pages drawn by the platform PdfRenderer.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A URL is downloaded to the cache directory first; a file or content Uri is opened directly. */
public class PdfRendererView extends RecyclerView {

    /**
     * This stub's callback has only onError, so load start, download progress, load success and
     * page changes are never reported, unlike the library's StatusCallBack, which has callbacks
     * for each of those.
     */
    public interface StatusCallBack {
        void onError(Throwable error);
    }

    private PdfRenderer renderer;
    private StatusCallBack callback;

    /**
     * Only a Context constructor exists in this stub, so it cannot be inflated from an XML layout,
     * unlike the library's PdfRendererView, which can be declared in XML.
     */
    public PdfRendererView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void initWithUrl(String url, StatusCallBack statusCallBack) {
        callback = statusCallBack;
        File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(() -> {
            try {
                download(url, file);
                post(() -> {
                    try {
                        show(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                    } catch (IOException | RuntimeException e) {
                        reportError(e);
                    }
                });
            } catch (IOException e) {
                post(() -> reportError(e));
            }
        }).start();
    }

    public void initWithUri(Uri uri, StatusCallBack statusCallBack) {
        callback = statusCallBack;
        try {
            ParcelFileDescriptor descriptor = uri.getScheme() == null || "file".equals(uri.getScheme())
                    ? ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY)
                    : getContext().getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor == null) throw new IOException("cannot open " + uri);
            show(descriptor);
        } catch (IOException | RuntimeException e) {
            reportError(e);
        }
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    private void show(ParcelFileDescriptor descriptor) throws IOException {
        closeRenderer();
        renderer = new PdfRenderer(descriptor);
        setAdapter(new PageAdapter());
    }

    private void reportError(Throwable error) {
        if (callback != null) callback.onError(error);
    }

    private void closeRenderer() {
        setAdapter(null);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        closeRenderer();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                Bitmap bitmap = Bitmap.createBitmap(width,
                        Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            } catch (RuntimeException e) {
                reportError(e);
            }
        }

        @Override
        public int getItemCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }
}

// Test host stand-in for the platform PdfRenderer (the host has no native PDF engine): pages and sizes read from the file.
package com.soltalin.settings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads each page object's MediaBox; a page renders as a blank white sheet of that size. */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    /**
     * Matches a page dictionary: "/Type /Page" not followed by "s" (which would be the page tree's
     * "/Pages"), then, lazily and without crossing a '>', a MediaBox of the form [0 0 w h] with
     * whole numbers. Group 1 is the width and group 2 the height, so "/Type/Page /MediaBox [0 0
     * 612 792]" gives a 612 by 792 page. A page whose box has a nonzero origin or decimals is not
     * counted.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b(?!s)[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]");

    /**
     * One {width, height} pair per matched page, in the order the pages appear in the file. The
     * list index is the page index.
     */
    private final List<int[]> sizes = new ArrayList<>();

    @RealObject
    private PdfRenderer realRenderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Reads the whole descriptor into memory. ISO-8859-1 maps each byte to exactly one char,
        // so binary stream data cannot break the text that the regex scans.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // Content without the header or the end marker fails here with the IOException that the
        // constructor declares, and no page is read.
        if (!pdf.startsWith("%PDF-") || !pdf.contains("%%EOF")) throw new IOException("not a PDF");
        Matcher m = PAGE.matcher(pdf);
        while (m.find()) sizes.add(new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Checks the index before any Page is built, so getWidth and getHeight never read a
        // missing size.
        if (index < 0 || index >= sizes.size()) throw new IllegalArgumentException("Invalid page index");
        // Builds a real Page through its constructor, which ShadowPage turns into a no-op. The
        // Page gets its size only in the next two lines, so the Page must come from here.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        ShadowPage shadow = Shadow.extract(page);
        // The page shares the array stored in sizes; it is not a copy.
        shadow.size = sizes.get(index);
        return page;
    }

    /**
     * Holds nothing to release, so closing does nothing.
     */
    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * The {width, height} pair, set by openPage right after construction; null on a Page not
         * built there.
         */
        int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Ignores the clip, the transform and the mode, and whitens the whole bitmap whatever
            // its size.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}

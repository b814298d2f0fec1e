/*
 * Static helpers that construct, cast or call platform rendering, media, input, inspection, window
 * and back-navigation types, each as a one-line pass-through with no shared state and no required
 * call order.
 */
package androidx.activity

import android.content.Context
import android.graphics.RenderNode
import android.media.session.MediaSession
import android.os.Bundle
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.inputmethod.EditorBoundsInfo
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun createRenderNode(s: String?): RenderNode = RenderNode(s);
    @JvmStatic
    fun createMediaSession(context: Context, s: String, bundle: Bundle?): MediaSession = MediaSession(context, s, bundle);
    @JvmStatic
    fun asWindowInsetsAnimationControlListener(o: Any?): WindowInsetsAnimationControlListener? = o as WindowInsetsAnimationControlListener?;
    @JvmStatic
    fun createEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder();
    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException = InspectionCompanion.UninitializedPropertyMapException();
    @JvmStatic
    fun asOnBackInvokedCallback(o: Any?): OnBackInvokedCallback? = o as OnBackInvokedCallback?;
    @JvmStatic
    fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher = dialog.getOnBackInvokedDispatcher();
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}

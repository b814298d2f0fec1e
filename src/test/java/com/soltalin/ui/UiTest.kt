package com.soltalin.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.soltalin.AppTest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Composables of the library shown in a plain ComponentActivity, found and used through the
 * semantics of every Compose root on screen (the activity's, and those of dialogs and sheets).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class UiTest : AppTest() {
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun trackRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames every 16 ms of the clock, as on a device, and only as the clock runs: endless
        // animations (spinners) and menus that ask for a frame each frame leave the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun stopTracking() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    protected fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        idleFor(50) // the first frame attaches the window
        showWindow(activity)
        settle()
        return activity
    }

    /** Shows every new window (the host leaves them hidden) and lets frames and animations run. */
    protected fun settle() {
        repeat(3) {
            roots.filter { it.view.isAttachedToWindow }.forEach {
                ReflectionHelpers.callInstanceMethod<Any>(it.view.rootView.parent, "dispatchAppVisibility",
                    ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            }
            idleFor(400)
        }
    }

    protected fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    protected fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text

    protected fun find(label: String): SemanticsNode? = nodes().firstOrNull { label(it) == label }

    protected fun node(label: String): SemanticsNode =
        find(label).also { assertNotNull("no node \"$label\" among ${nodes().mapNotNull(::label)}", it) }!!

    protected fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    protected fun click(label: String) = click(node(label))

    /** Clickable nodes without text, description or input (icons and images), top to bottom. */
    protected fun unlabeledClickables(): List<SemanticsNode> = nodes()
        .filter { SemanticsActions.OnClick in it.config && label(it) == null }
        .sortedBy { it.boundsInWindow.top }

    protected fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        settle()
    }

    protected fun pressImeAction() {
        nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!
            .invoke()
        settle()
    }

    /** The first view of the given class in any shown Compose root (AndroidView content). */
    protected fun <T : View> findView(type: Class<T>): T? =
        roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { findView(it.view, type) }

    private fun <T : View> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        return null
    }
}

/*
 * Puts several of the library's components in one column and drives them as a user would. The
 * first test types into a text field whose error follows the entered name, ticks a checkbox, opens
 * the PDF viewer from an attachment tile and saves. The second checks that a loading button
 * ignores clicks and that a selection field reacts both to a real touch and to an accessibility
 * click. It also checks that a drop-down picks an item and then closes.
 */
package com.soltalin.ui.component

import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rajat.pdfviewer.PdfRendererView
import com.soltalin.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ComponentsTest : UiTest() {
    @Test
    fun aFormOfTheLibrarysComponentsTakesTheUsersInput() {
        var name by mutableStateOf("")
        var accepted by mutableStateOf(false)
        var saves by mutableIntStateOf(0)
        show {
            Column {
                // The error is worked out again from name on each recomposition, so it goes away
                // as soon as the name is not blank.
                SoltalinTextField(name, { name = it }, error = if (name.isBlank()) "Name is required" else null)
                SoltalinTextCheckbox("Accept the terms", accepted, { accepted = it })
                Attachments(listOf("/data/contract.pdf"))
                SoltalinButton("Save", onClick = { saves++ })
            }
        }
        node("Name is required")
        type("Amal")
        assertEquals("Amal", name)
        assertNull(find("Name is required"))

        node("Accept the terms")
        // unlabeledClickables sorts by top, and the checkbox's box lies above the attachment tile,
        // so the two come out in that order.
        val (box, tile) = unlabeledClickables()
        click(box)
        assertTrue(accepted)

        click(tile) // the PDF tile opens the PDF viewer
        assertNotNull(findView(PdfRendererView::class.java))

        click("Save")
        assertEquals(1, saves)
    }

    @Test
    fun aLoadingButtonIgnoresTapsAndTheDropDownAndSelectionFieldPick() {
        var loading by mutableStateOf(true)
        var pays by mutableIntStateOf(0)
        var category by mutableStateOf("")
        var picks by mutableIntStateOf(0)
        val activity = show {
            Column {
                SoltalinButton("Pay", onClick = { pays++ }, isLoading = loading)
                SoltalinDropDown(category, listOf("Cleaning", "Plumbing"), { category = it }, { Text(it) },
                    placeholder = "Category")
                SoltalinSelectionField(null, { picks++ }, placeholder = "City")
            }
        }
        val city = node("City").boundsInWindow.center // a finger's tap, then an accessibility click
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up go to the decor view at the field's centre, so they pass through real
            // pointer input and not a semantics action.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, city.x, city.y, 0))
        }
        settle()
        click("City")
        // The count is two: one pick from the touch pair and one from the semantics click.
        assertEquals(2, picks)

        assertNull(find("Pay")) // the spinner stands in its place
        // With the label gone, the spinner's button is the first unlabeled clickable, and clicking
        // it must not reach onClick.
        click(unlabeledClickables().first())
        assertEquals(0, pays)
        // loading is Compose state, so changing it and then settling recomposes the button back to
        // its label.
        loading = false
        settle()
        click("Pay")
        assertEquals(1, pays)

        // The menu's items are in the semantics tree only while the menu is open.
        assertNull(find("Plumbing"))
        click("Category")
        click("Plumbing")
        assertEquals("Plumbing", category)
        assertNull(find("Cleaning")) // the menu closed
    }
}

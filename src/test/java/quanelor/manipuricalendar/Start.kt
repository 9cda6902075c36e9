/*
 * Looks up the app's launch activity through the package manager, builds it with that intent, and
 * prints the latest toast and the views on screen. show walks the view tree from the window's
 * decor view and prints the named text views and the images that were built from resources.
 */
package quanelor.manipuricalendar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android would (the MAIN/LAUNCHER activity that the package manager names)
 * under Robolectric, and prints what its screen shows. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        println("Started ${screen.simpleName}; toast: ${ShadowToast.getTextOfLatestToast()}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // Stops at hidden views, with everything below them, and at leaves that have no id; groups
        // without an id are still walked, because named views sit inside them.
        if (view.visibility != View.VISIBLE || view.id == View.NO_ID && view !is ViewGroup) return
        val name = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
        when {
            view is ImageView && view.drawable != null -> {
                val page = shadowOf(view.drawable).createdFromResId
                // 0 means the drawable did not come from a resource id, so nothing is printed.
                if (page != 0) println("$name: page ${view.resources.getResourceEntryName(page)}")
            }
            // Buttons and toggles are TextViews, so the month buttons print here, with the current
            // month marked red.
            view is TextView && name.isNotEmpty() ->
                println("$name: ${view.text}" + if (view.currentTextColor == Color.RED) "  (red)" else "")
            view is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}

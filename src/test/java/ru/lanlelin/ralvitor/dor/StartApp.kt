package ru.lanlelin.ralvitor.dor

import android.graphics.Bitmap
import android.os.Looper
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity

/**
 * Starts the app as Android does (the manifest's App and launcher activity) in Robolectric, prints
 * what the screen shows and writes a PNG of the window to target/. Not a test: run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        show(activity.window.decorView, "first start")
        // The guide's OK leads on to the schedule.
        activity.findViewById(R.id.vButtonGuideOk)?.performClick()
        settle()
        show(activity.window.decorView, "schedule")
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun show(root: View, name: String) {
        val toolbar = find(root).filterIsInstance<Toolbar>().firstOrNull()
        println("== $name: toolbar \"${toolbar?.title}\"")
        find(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .forEach { println("   ${it.text}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/start-${name.replace(' ', '-')}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    private fun find(view: View): List<View> =
            if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else listOf(view)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

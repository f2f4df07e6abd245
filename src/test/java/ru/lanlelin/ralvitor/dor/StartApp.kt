package ru.lanlelin.ralvitor.dor

import android.graphics.Bitmap
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does (the manifest's App and launcher activity) in Robolectric, prints
 * what the screen shows and writes a PNG of the window to target/. Not a test: run it with the
 * README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun startAndShow() {
        start(firstSession = true)
        show(activity.window.decorView, "first start")
        // The guide's OK leads on to the schedule.
        activity.findViewById(R.id.vButtonGuideOk)?.performClick()
        settle()
        show(activity.window.decorView, "schedule")
    }

    private fun show(root: View, name: String) {
        val toolbar = all(root).filterIsInstance<Toolbar>().firstOrNull()
        println("== $name: toolbar \"${toolbar?.title}\"")
        all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .forEach { println("   ${it.text}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/start-${name.replace(' ', '-')}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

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

// Replacement for the freight platform's server (can't be had here): its images: captcha and placeholder PNGs, and the OCR of card photos by Debian's tesseract.
package com.ralrinor.stubserver

import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.random.Random

object Images {
    init {
        System.setProperty("java.awt.headless", "true")
    }

    fun captcha(text: String): ByteArray = png(120, 44, Color(0xF2F4F7)) { g ->
        repeat(6) {
            g.color = Color(Random.nextInt(0xFFFFFF))
            g.drawLine(Random.nextInt(120), Random.nextInt(44), Random.nextInt(120), Random.nextInt(44))
        }
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 28)
        text.forEachIndexed { i, c ->
            g.color = Color(Random.nextInt(0x90), Random.nextInt(0x90), Random.nextInt(0x90))
            g.drawString(c.toString(), 10 + i * 27, 32 + Random.nextInt(-4, 5))
        }
    }

    fun solid(name: String): ByteArray = png(320, 200, Color(name.hashCode() and 0xFFFFFF or 0x404040)) {}

    private fun png(w: Int, h: Int, bg: Color, draw: (java.awt.Graphics2D) -> Unit): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = bg
        g.fillRect(0, 0, w, h)
        g.stroke = BasicStroke(2f)
        draw(g)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}

// tesseract's lines, with all spaces taken out (it may put them between Chinese characters)
class OcrText(image: File) {
    val raw: String
    val lines: List<String>

    init {
        val p = ProcessBuilder("tesseract", image.path, "stdout", "-l", "chi_sim+eng", "--psm", "6")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        raw = p.inputStream.bufferedReader().readText()
        p.waitFor(60, TimeUnit.SECONDS)
        lines = raw.lines().map { it.replace(Regex("\\s+"), "") }.filter { it.isNotEmpty() }
    }

    // the text printed after the label on its line, or the next line when the label stands alone
    fun after(label: String): String {
        val i = lines.indexOfFirst { label in it }
        if (i < 0) return ""
        val rest = lines[i].substringAfter(label).trimStart(':', '：')
        return rest.ifEmpty { lines.getOrElse(i + 1) { "" } }
    }

    fun find(regex: String): String = Regex(regex).find(lines.joinToString("\n"))?.value ?: ""
}

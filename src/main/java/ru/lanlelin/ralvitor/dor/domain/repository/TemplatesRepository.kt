/*
 * Declares the storage contract for Template records, addressed by Int id. Every operation may
 * throw IOException for callers to handle.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Template

interface TemplatesRepository {
    @Throws(IOException::class) fun addTemplate(template: Template)

    @Throws(IOException::class) fun getTemplateList():List<Template>

    @Throws(IOException::class) fun getTemplateById(id:Int): Template

    @Throws(IOException::class) fun removeTemplate(id:Int)
}

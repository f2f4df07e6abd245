package ru.lanlelin.ralvitor.dor.presentation.models

/**
 * Шаблон нагрузки
 */
class TemplateModel(
        val id: Int? = null,
        var name: String = "",
        var days: List<WeekDayModel> = emptyList(),
        var isOnline: Boolean = false
)

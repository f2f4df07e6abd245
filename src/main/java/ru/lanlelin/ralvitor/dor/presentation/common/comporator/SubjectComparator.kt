/*
 * Orders subject models alphabetically by name. If either side is null, the pair counts as equal
 * and 0 is returned.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.comporator

import java.util.Comparator

import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class SubjectComparator : Comparator<SubjectModel> {

    override fun compare(o1: SubjectModel?, o2: SubjectModel?): Int {
        return if (o1 != null && o2 != null) o1.name.compareTo(o2.name) else 0
    }
}

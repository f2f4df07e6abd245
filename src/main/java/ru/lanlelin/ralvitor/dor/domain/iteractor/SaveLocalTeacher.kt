/*
 * Stores the given Teacher through TeacherRepository.addTeacher and emits nothing, since the
 * output type is Void.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository

class SaveLocalTeacher @Inject constructor(private val mTeacherRepository: TeacherRepository) : RxAdapter<Void, Teacher>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Teacher?) {
        // A null teacher fails at the !! before reaching the repository.
        return mTeacherRepository.addTeacher(criteria!!)
    }
}

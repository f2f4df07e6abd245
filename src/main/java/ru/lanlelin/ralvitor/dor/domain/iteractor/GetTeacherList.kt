/*
 * Loads every teacher from the injected TeacherRepository and pushes the whole list to the
 * subscriber as one item through the RxJava emitter.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository

class GetTeacherList @Inject constructor(private val mTeacherRepository: TeacherRepository) : RxAdapter<List<Teacher>, Void>() {

    /**
     * The Void criterion is ignored, since this call needs no input.
     */
    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<List<Teacher>>, criteria: Void?) {
        val result = mTeacherRepository.getTeachers();
        emitter.onNext(result);
    }
}

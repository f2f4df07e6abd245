/*
 * Deletes a teacher by integer id through TeacherRepository; Void as the output type means the
 * emitter carries no items.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository

class RemoveTeacher @Inject constructor(private val mTeacherRepository: TeacherRepository) : RxAdapter<Void, Int>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Int?) {
        // Null ids fail at the !! before the repository is reached.
        return mTeacherRepository.removeTeacherById(criteria!!)
    }
}

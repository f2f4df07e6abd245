/*
 * Looks up one Teacher by integer id through TeacherRepository and emits it as a single onNext
 * value; the id must be non-null, or !! throws NullPointerException.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository

class GetTeacherById @Inject constructor(private val mTeacherRepository: TeacherRepository) : RxAdapter<Teacher, Int>() {

    override fun execute(emitter: ObservableEmitter<Teacher>, criteria: Int?) {
        emitter.onNext(mTeacherRepository.getTeacherById(criteria!!))
    }
}

/*
 * Dagger component that builds one object graph from the app, data and navigation modules and
 * fills dependencies into objects it did not create itself. Presenters, fragments, dialogs, the
 * activity, the widget and the decorator factory each call their matching inject overload on a
 * shared component instance, after which their @Inject members are set. Because the component is
 * @Singleton, each @Singleton binding in its modules, such as the repositories, the Cicerone and
 * the Router, is created once per component and shared by all of these callers.
 */
package ru.lanlelin.ralvitor.dor.di.component

import dagger.Component
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.di.module.AppModule
import ru.lanlelin.ralvitor.dor.di.module.DataModule
import ru.lanlelin.ralvitor.dor.di.module.NavigationModule
import ru.lanlelin.ralvitor.dor.presentation.common.factory.DecoratorFactory
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.CallPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.guide.GuidePresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.main.MainPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SaveTemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SchedulePresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SelectTemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SubjectDetailsPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.settings.SettingsPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SelectSubjectPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SubjectsPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.teachers.TeachersPresenter
import ru.lanlelin.ralvitor.dor.presentation.presenter.template.TemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog.AddSubjectsDialog
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog.AddTeacherDialog
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment
import ru.lanlelin.ralvitor.dor.widget.ScheduleWidget

@Singleton
@Component(modules = [AppModule::class, DataModule::class, NavigationModule::class])
interface AppComponent {

    fun inject(subjectsPresenter: SubjectsPresenter)
    fun inject(teachersPresenter: TeachersPresenter)
    fun inject(selectSubjectPresenter: SelectSubjectPresenter)
    fun inject(templatePresenter: TemplatePresenter)
    fun inject(schedulePresenter: SchedulePresenter)
    fun inject(templateSelectPresenter: SelectTemplatePresenter)
    fun inject(templateSavePresenter: SaveTemplatePresenter)
    fun inject(subjectDetailsPresenter: SubjectDetailsPresenter)
    fun inject(addCallDialogPresenter: AddCallDialogPresenter)
    fun inject(callPresenter: CallPresenter)
    fun inject(guidePresenter: GuidePresenter)
    fun inject(settingsPresenter: SettingsPresenter)
    fun inject(mainPresenter: MainPresenter)

    /**
     * View-layer targets are injected the same way; Kotlin picks the overload by the static type
     * at the call site, so each concrete class needs its own entry here.
     */
    fun inject(callFragment: CallFragment)
    fun inject(addSubjectsDialog: AddSubjectsDialog)
    fun inject(mainActivity: MainActivity)
    fun inject(subjectsFragment: SubjectsFragment)
    fun inject(addTeacherDialog: AddTeacherDialog)
    fun inject(teachersFragment: TeachersFragment)
    fun inject(templateFragment: TemplateFragment)
    fun inject(scheduleFragment: ScheduleFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(scheduleWidget: ScheduleWidget)
    fun inject(decoratorFactory: DecoratorFactory)

    fun inject(guideFragment: GuideFragment)
}

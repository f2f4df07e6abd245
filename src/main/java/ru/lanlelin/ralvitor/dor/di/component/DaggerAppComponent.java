/*
 * Builds and holds the object graph for the app's screens: a Builder gathers an AppModule
 * (required), a NavigationModule and a DataModule, and build() hands them to a private constructor
 * whose initialize step wires every provider and members injector. Wiring runs bottom-up, from
 * context, preferences and navigation through entity mappers, repositories and use-case providers
 * to the per-screen injectors, so each factory is created only after the providers it takes.
 * Objects wrapped in DoubleCheck are made once on first request and shared by every target
 * injected through the same component instance, such as the UI bus, router, user data and each
 * repository. Callers build once via builder().appModule(...).build() and then call the matching
 * inject overload for each presenter, view or widget.
 */
package ru.lanlelin.ralvitor.dor.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.UserData;
import ru.lanlelin.ralvitor.dor.data.common.UserData_Factory;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBusSubscriber;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBusSubscriber_Factory;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekDayEntityMapper;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekDayEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper;
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper_Factory;
import ru.lanlelin.ralvitor.dor.di.module.AppModule;
import ru.lanlelin.ralvitor.dor.di.module.AppModule_ProvideContextFactory;
import ru.lanlelin.ralvitor.dor.di.module.AppModule_ProvideSharedPreferancesFactory;
import ru.lanlelin.ralvitor.dor.di.module.AppModule_ProvideTrackerFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideCallRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideNoteRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideSubjectRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideTeacherRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideTemplateRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.DataModule_ProvideWeekRepositoryFactory;
import ru.lanlelin.ralvitor.dor.di.module.NavigationModule;
import ru.lanlelin.ralvitor.dor.di.module.NavigationModule_ProvideCiceroneFactory;
import ru.lanlelin.ralvitor.dor.di.module.NavigationModule_ProvideRouterFactory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallById_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteById_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetSubjectDetails;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetSubjectDetails_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherById_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveCall;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveCall_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveSubjectById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveSubjectById_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTeacher;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTeacher_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTemplateById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTemplateById_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalNote;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalNote_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate_Factory;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalWeek;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalWeek_Factory;
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository;
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository;
import ru.lanlelin.ralvitor.dor.presentation.common.factory.DecoratorFactory;
import ru.lanlelin.ralvitor.dor.presentation.common.factory.DecoratorFactory_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.NoteModelMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekDayMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekDayMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper_Factory;
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.CallPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.CallPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.guide.GuidePresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.guide.GuidePresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.main.MainPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.main.MainPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SaveTemplatePresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SaveTemplatePresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SchedulePresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SchedulePresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SelectTemplatePresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SelectTemplatePresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SubjectDetailsPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SubjectDetailsPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.settings.SettingsPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.settings.SettingsPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SelectSubjectPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SelectSubjectPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SubjectsPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SubjectsPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.teachers.TeachersPresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.teachers.TeachersPresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.presenter.template.TemplatePresenter;
import ru.lanlelin.ralvitor.dor.presentation.presenter.template.TemplatePresenter_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity;
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog.AddSubjectsDialog;
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog.AddSubjectsDialog_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog.AddTeacherDialog;
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog.AddTeacherDialog_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment;
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment_MembersInjector;
import ru.lanlelin.ralvitor.dor.widget.ScheduleWidget;
import ru.lanlelin.ralvitor.dor.widget.ScheduleWidget_MembersInjector;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Implements AppComponent by holding, for each inject target, a MembersInjector that is fully
 * wired at construction. The providers kept as fields are those that several injectors or
 * factories reuse; after initialize returns, every field is non-null, because each one is assigned
 * there exactly once.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Memoized bus shared by presenters, UiBusSubscriber and the settings screen, so an event
     * posted by one of them reaches subscribers created from the same component.
     */
    private Provider<UiBus> uiBusProvider;
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;
    /**
     * Memoized; the Context comes from the AppModule given to the Builder and is reused by most
     * presenters and by DecoratorFactory.
     */
    private Provider<Context> provideContextProvider;
    /**
     * Single Cicerone per component; both the router provider and MainActivity's injector read it,
     * so the activity and presenters work against one navigation holder.
     */
    private Provider<Cicerone<Router>> provideCiceroneProvider;
    /**
     * Router built from the memoized Cicerone above and itself memoized, so SchedulePresenter,
     * MainPresenter, GuidePresenter and AddSubjectsDialog all receive the same Router instance.
     */
    private Provider<Router> provideRouterProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<SharedPreferences> provideSharedPreferancesProvider;
    /**
     * UserData is memoized and built from the memoized SharedPreferences provider, so settings
     * changes made through one holder are seen by MainPresenter, SchedulePresenter, GuidePresenter
     * and SettingsPresenter.
     */
    private Provider<UserData> userDataProvider;
    /**
     * Not wrapped in DoubleCheck, so this component does not memoize it; whatever the factory
     * returns on each get() is handed on as is.
     */
    private Provider<UiBusSubscriber> uiBusSubscriberProvider;
    private Provider<WeekRepository> provideWeekRepositoryProvider;
    private Provider<SubjectMapper> subjectMapperProvider;
    private Provider<WeekDayMapper> weekDayMapperProvider;
    /**
     * Top of the presentation mapper chain: WeekMapper takes WeekDayMapper, which takes
     * SubjectMapper, which takes a TeacherMapper factory.
     */
    private Provider<WeekMapper> weekMapperProvider;
    /**
     * Top of the data-side chain, the mirror of the presentation one: WeekEntityMapper over
     * WeekDayEntityMapper over SubjectEntityMapper over TeacherEntityMapper.
     */
    private Provider<WeekEntityMapper> weekEntityMapperProvider;
    private Provider<SubjectEntityMapper> subjectEntityMapperProvider;
    private Provider<WeekDayEntityMapper> weekDayEntityMapperProvider;
    /**
     * Use-case providers such as this one are not memoized here; they share state only through the
     * memoized repository provider they wrap.
     */
    private Provider<GetWeekByPeriod> getWeekByPeriodProvider;
    private Provider<CallRepository> provideCallRepositoryProvider;
    private Provider<GetCallListByDay> getCallListByDayProvider;
    private Provider<SaveLocalWeek> saveLocalWeekProvider;
    private Provider<NoteRepository> provideNoteRepositoryProvider;
    private Provider<GetNoteByParams> getNoteByParamsProvider;
    private MembersInjector<SchedulePresenter> schedulePresenterMembersInjector;
    private Provider<RemoveCall> removeCallProvider;
    private Provider<SaveLocalCall> saveLocalCallProvider;
    private MembersInjector<CallPresenter> callPresenterMembersInjector;
    /**
     * Reuses the same week-day entity mapper provider as the week repository, so week days inside
     * templates and inside weeks are mapped the same way.
     */
    private Provider<TemplateEntittyMapper> templateEntittyMapperProvider;
    private Provider<TemplatesRepository> provideTemplateRepositoryProvider;
    private Provider<GetAllTemplates> getAllTemplatesProvider;
    private Provider<RemoveTemplateById> removeTemplateByIdProvider;
    private Provider<SaveLocalTemplate> saveLocalTemplateProvider;
    private Provider<TemplateModelMapper> templateModelMapperProvider;
    private MembersInjector<TemplatePresenter> templatePresenterMembersInjector;
    private Provider<TeacherRepository> provideTeacherRepositoryProvider;
    private Provider<GetTeacherList> getTeacherListProvider;
    private Provider<RemoveTeacher> removeTeacherProvider;
    private Provider<SaveLocalTeacher> saveLocalTeacherProvider;
    private MembersInjector<TeachersPresenter> teachersPresenterMembersInjector;
    private Provider<SubjectRepository> provideSubjectRepositoryProvider;
    private Provider<GetLocalSubjectList> getLocalSubjectListProvider;
    private Provider<RemoveSubjectById> removeSubjectByIdProvider;
    private Provider<SaveLocalSubject> saveLocalSubjectProvider;
    private MembersInjector<SubjectsPresenter> subjectsPresenterMembersInjector;
    private Provider<GetSubjectDetails> getSubjectDetailsProvider;
    private MembersInjector<AddSubjectsDialog> addSubjectsDialogMembersInjector;
    private Provider<GetTeacherById> getTeacherByIdProvider;
    private MembersInjector<AddTeacherDialog> addTeacherDialogMembersInjector;
    private Provider<GetCallById> getCallByIdProvider;
    private MembersInjector<AddCallDialogPresenter> addCallDialogPresenterMembersInjector;
    private MembersInjector<SelectSubjectPresenter> selectSubjectPresenterMembersInjector;
    private MembersInjector<SaveTemplatePresenter> saveTemplatePresenterMembersInjector;
    private MembersInjector<SelectTemplatePresenter> selectTemplatePresenterMembersInjector;
    private Provider<GetNoteById> getNoteByIdProvider;
    private Provider<SaveLocalNote> saveLocalNoteProvider;
    private MembersInjector<SubjectDetailsPresenter> subjectDetailsPresenterMembersInjector;
    private MembersInjector<DecoratorFactory> decoratorFactoryMembersInjector;
    private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
    private MembersInjector<GuidePresenter> guidePresenterMembersInjector;
    private MembersInjector<ScheduleWidget> scheduleWidgetMembersInjector;
    /**
     * Analytics Tracker from AppModule, memoized and injected into each screen fragment.
     */
    private Provider<Tracker> provideTrackerProvider;
    private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
    private MembersInjector<CallFragment> callFragmentMembersInjector;
    private MembersInjector<TemplateFragment> templateFragmentMembersInjector;
    private MembersInjector<SubjectsFragment> subjectsFragmentMembersInjector;
    private MembersInjector<TeachersFragment> teachersFragmentMembersInjector;
    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
    private MembersInjector<GuideFragment> guideFragmentMembersInjector;

    /**
     * Private so that instances come only from Builder.build(), which has already checked for
     * AppModule and filled in the optional modules before initialize reads them.
     */
    private DaggerAppComponent(Builder builder) {
        // Checked only when JVM assertions are enabled; build() always passes its own Builder, so
        // this never fails on that path.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point: set appModule, optionally the other two modules, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. Each create call captures the current value of the
     * provider fields passed to it, so moving a line above the one that assigns its input would
     * bake a null into the factory and fail only later, when that dependency is first requested.
     */
    private void initialize(final Builder builder) {

        // The UiBus factory gets a no-op members injector, so nothing beyond construction is done
        // to the bus; DoubleCheck then makes one bus for the whole component.
        this.uiBusProvider = DoubleCheck.provider(UiBus_Factory.create(MembersInjectors.<UiBus>noOp()));

        // DoubleCheck defers the AppModule call until the first get() and returns that same
        // Context afterwards.
        this.provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

        // Must come before the router provider, which takes this field as its input.
        this.provideCiceroneProvider =
                DoubleCheck.provider(
                        NavigationModule_ProvideCiceroneFactory.create(builder.navigationModule));

        // Passing the memoized Cicerone provider means the Router is obtained from the same
        // Cicerone instance that MainActivity later receives.
        this.provideRouterProvider =
                DoubleCheck.provider(
                        NavigationModule_ProvideRouterFactory.create(
                                builder.navigationModule, provideCiceroneProvider));

        // Preferences are read from AppModule once, on first demand, and then cached by
        // DoubleCheck.
        this.provideSharedPreferancesProvider = DoubleCheck.provider(
                AppModule_ProvideSharedPreferancesFactory.create(builder.appModule));

        // Depends on the preferences provider assigned just above; if this line came first, the
        // factory would capture a null provider.
        this.userDataProvider = DoubleCheck.provider(UserData_Factory.create(provideSharedPreferancesProvider));

        // The subscriber factory takes the memoized bus, so subscribers listen on the same UiBus
        // that presenters post to.
        this.uiBusSubscriberProvider = UiBusSubscriber_Factory.create(MembersInjectors.<UiBusSubscriber>noOp(), uiBusProvider);

        // MainPresenter receives the bus, context, router, user data and a subscriber provider;
        // its injector only holds these providers until inject(MainPresenter) runs.
        this.mainPresenterMembersInjector =
                MainPresenter_MembersInjector.create(uiBusProvider, provideContextProvider,
                        provideRouterProvider, userDataProvider, uiBusSubscriberProvider);

        // The activity needs only the Cicerone, which it shares with the router provider through
        // DoubleCheck.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(provideCiceroneProvider);

        // A fresh TeacherMapper factory is created inline here and at several later call sites
        // instead of being kept in a field.
        this.subjectMapperProvider = SubjectMapper_Factory.create(TeacherMapper_Factory.create());
        this.weekDayMapperProvider = WeekDayMapper_Factory.create(subjectMapperProvider);
        this.weekMapperProvider = WeekMapper_Factory.create(weekDayMapperProvider);

        // Entity mappers are built before any repository because the week, subject and template
        // repositories take them as inputs.
        this.subjectEntityMapperProvider = SubjectEntityMapper_Factory.create(TeacherEntityMapper_Factory.create());
        this.weekDayEntityMapperProvider = WeekDayEntityMapper_Factory.create(subjectEntityMapperProvider);
        this.weekEntityMapperProvider = WeekEntityMapper_Factory.create(weekDayEntityMapperProvider);

        // One WeekRepository per component, created lazily with the DataModule's method and the
        // week entity mapper chain.
        this.provideWeekRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideWeekRepositoryFactory.create(builder.dataModule, weekEntityMapperProvider));

        // Week lookup use case; shares the memoized week repository with SaveLocalWeek, so reads
        // and saves go through one repository object.
        this.getWeekByPeriodProvider = GetWeekByPeriod_Factory.create(MembersInjectors.<GetWeekByPeriod>noOp(), provideWeekRepositoryProvider);

        // The call repository takes a call entity mapper factory created inline, since no other
        // binding here needs that mapper.
        this.provideCallRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideCallRepositoryFactory.create(builder.dataModule, CallEntityMapper_Factory.create()));

        // Reused by SchedulePresenter, CallPresenter and ScheduleWidget, all backed by the one
        // memoized call repository.
        this.getCallListByDayProvider = GetCallListByDay_Factory.create(MembersInjectors.<GetCallListByDay>noOp(), provideCallRepositoryProvider);

        this.saveLocalWeekProvider = SaveLocalWeek_Factory.create(MembersInjectors.<SaveLocalWeek>noOp(), provideWeekRepositoryProvider);

        // Note repository is memoized and shared by GetNoteByParams, GetNoteById and
        // SaveLocalNote.
        this.provideNoteRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideNoteRepositoryFactory.create(builder.dataModule, NoteEntityMapper_Factory.create()));

        this.getNoteByParamsProvider = GetNoteByParams_Factory.create(MembersInjectors.<GetNoteByParams>noOp(), provideNoteRepositoryProvider);

        // All ten providers passed here must already be assigned; the week, call and note use
        // cases, mappers and user data give the schedule screen everything it reads and writes.
        this.schedulePresenterMembersInjector =
                SchedulePresenter_MembersInjector.create(provideRouterProvider,
                        provideContextProvider,
                        weekMapperProvider,
                        getWeekByPeriodProvider,
                        uiBusProvider,
                        getCallListByDayProvider,
                        saveLocalWeekProvider,
                        CallModelMapper_Factory.create(),
                        userDataProvider,
                        getNoteByParamsProvider);

        // Remove and save call use cases wrap the same call repository as the lookup ones defined
        // earlier.
        this.removeCallProvider = RemoveCall_Factory.create(MembersInjectors.<RemoveCall>noOp(), provideCallRepositoryProvider);

        this.saveLocalCallProvider = SaveLocalCall_Factory.create(MembersInjectors.<SaveLocalCall>noOp(), provideCallRepositoryProvider);

        // CallPresenter gets its own call model mapper factory instance, created inline, rather
        // than one shared with SchedulePresenter.
        this.callPresenterMembersInjector =
                CallPresenter_MembersInjector.create(provideContextProvider,
                        getCallListByDayProvider,
                        removeCallProvider,
                        CallModelMapper_Factory.create(),
                        saveLocalCallProvider,
                        uiBusProvider);

        // Template entity mapper is layered on the week-day entity mapper, so it must follow that
        // provider's assignment.
        this.templateEntittyMapperProvider = TemplateEntittyMapper_Factory.create(weekDayEntityMapperProvider);

        // Template repository is memoized and receives the template entity mapper provider set
        // just above.
        this.provideTemplateRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideTemplateRepositoryFactory.create(builder.dataModule, templateEntittyMapperProvider));

        this.getAllTemplatesProvider = GetAllTemplates_Factory.create(MembersInjectors.<GetAllTemplates>noOp(), provideTemplateRepositoryProvider);

        this.removeTemplateByIdProvider = RemoveTemplateById_Factory.create(MembersInjectors.<RemoveTemplateById>noOp(), provideTemplateRepositoryProvider);

        this.saveLocalTemplateProvider = SaveLocalTemplate_Factory.create(MembersInjectors.<SaveLocalTemplate>noOp(), provideTemplateRepositoryProvider);

        // Presentation counterpart, layered on the week-day model mapper; SaveTemplatePresenter
        // and SelectTemplatePresenter reuse it too.
        this.templateModelMapperProvider = TemplateModelMapper_Factory.create(weekDayMapperProvider);

        this.templatePresenterMembersInjector =
                TemplatePresenter_MembersInjector.create(provideContextProvider,
                        getAllTemplatesProvider,
                        removeTemplateByIdProvider,
                        saveLocalTemplateProvider,
                        uiBusProvider,
                        templateModelMapperProvider);


        // Teacher repository is memoized and feeds the list, remove, save and by-id teacher use
        // cases.
        this.provideTeacherRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideTeacherRepositoryFactory.create(builder.dataModule, TeacherEntityMapper_Factory.create()));

        this.getTeacherListProvider = GetTeacherList_Factory.create(MembersInjectors.<GetTeacherList>noOp(), provideTeacherRepositoryProvider);

        this.removeTeacherProvider = RemoveTeacher_Factory.create(MembersInjectors.<RemoveTeacher>noOp(), provideTeacherRepositoryProvider);

        this.saveLocalTeacherProvider = SaveLocalTeacher_Factory.create(MembersInjectors.<SaveLocalTeacher>noOp(), provideTeacherRepositoryProvider);

        // TeachersPresenter combines the teacher use cases with the shared bus so changes can be
        // announced to other screens.
        this.teachersPresenterMembersInjector =
                TeachersPresenter_MembersInjector.create(provideContextProvider,
                        getTeacherListProvider,
                        removeTeacherProvider,
                        TeacherMapper_Factory.create(),
                        saveLocalTeacherProvider,
                        uiBusProvider);


        // Subject repository takes the subject entity mapper provider, which also sits inside the
        // week-day entity mapper chain.
        this.provideSubjectRepositoryProvider = DoubleCheck.provider(
                DataModule_ProvideSubjectRepositoryFactory.create(builder.dataModule, subjectEntityMapperProvider));

        this.getLocalSubjectListProvider = GetLocalSubjectList_Factory.create(MembersInjectors.<GetLocalSubjectList>noOp(), provideSubjectRepositoryProvider);

        this.removeSubjectByIdProvider = RemoveSubjectById_Factory.create(MembersInjectors.<RemoveSubjectById>noOp(), provideSubjectRepositoryProvider);

        this.saveLocalSubjectProvider = SaveLocalSubject_Factory.create(MembersInjectors.<SaveLocalSubject>noOp(), provideSubjectRepositoryProvider);

        this.subjectsPresenterMembersInjector =
                SubjectsPresenter_MembersInjector.create(provideContextProvider,
                        uiBusProvider,
                        getLocalSubjectListProvider,
                        subjectMapperProvider,
                        removeSubjectByIdProvider,
                        saveLocalSubjectProvider);

        // Subject details use case reads through the same memoized subject repository as the list,
        // remove and save ones.
        this.getSubjectDetailsProvider = GetSubjectDetails_Factory.create(MembersInjectors.<GetSubjectDetails>noOp(), provideSubjectRepositoryProvider);

        // The subject dialog pulls teacher and subject data and gets the shared router, so it can
        // navigate with the same Router the presenters use.
        this.addSubjectsDialogMembersInjector =
                AddSubjectsDialog_MembersInjector.create(saveLocalSubjectProvider,
                        subjectMapperProvider,
                        getTeacherListProvider,
                        TeacherMapper_Factory.create(),
                        getSubjectDetailsProvider,
                        provideRouterProvider);

        // Defined only now because AddTeacherDialog is its first consumer; the teacher repository
        // provider it needs was set above.
        this.getTeacherByIdProvider = GetTeacherById_Factory.create(MembersInjectors.<GetTeacherById>noOp(), provideTeacherRepositoryProvider);

        this.addTeacherDialogMembersInjector =
                AddTeacherDialog_MembersInjector.create(saveLocalTeacherProvider,
                        TeacherMapper_Factory.create(),
                        getTeacherByIdProvider);

        // Single-call lookup for the add-call dialog, over the shared call repository.
        this.getCallByIdProvider = GetCallById_Factory.create(MembersInjectors.<GetCallById>noOp(), provideCallRepositoryProvider);

        this.addCallDialogPresenterMembersInjector =
                AddCallDialogPresenter_MembersInjector.create(provideContextProvider,
                        getCallByIdProvider,
                        saveLocalCallProvider,
                        CallModelMapper_Factory.create(),
                        uiBusProvider);

        // Selecting a subject reuses the subject list use case and mapper already built for
        // SubjectsPresenter.
        this.selectSubjectPresenterMembersInjector =
                SelectSubjectPresenter_MembersInjector.create(getLocalSubjectListProvider,
                        subjectMapperProvider);

        // Saving a template and selecting one below share the save and list use cases and the
        // template model mapper with TemplatePresenter.
        this.saveTemplatePresenterMembersInjector =
                SaveTemplatePresenter_MembersInjector.create(saveLocalTemplateProvider, templateModelMapperProvider);

        this.selectTemplatePresenterMembersInjector =
                SelectTemplatePresenter_MembersInjector.create(getAllTemplatesProvider, templateModelMapperProvider);

        // Note by-id and save use cases are used only by SubjectDetailsPresenter and share the
        // memoized note repository.
        this.getNoteByIdProvider = GetNoteById_Factory.create(MembersInjectors.<GetNoteById>noOp(), provideNoteRepositoryProvider);

        this.saveLocalNoteProvider = SaveLocalNote_Factory.create(MembersInjectors.<SaveLocalNote>noOp(), provideNoteRepositoryProvider);

        this.subjectDetailsPresenterMembersInjector =
                SubjectDetailsPresenter_MembersInjector.create(provideContextProvider,
                        uiBusProvider,
                        NoteModelMapper_Factory.create(),
                        getNoteByIdProvider,
                        saveLocalNoteProvider,
                        getNoteByParamsProvider);

        // DecoratorFactory needs only the shared Context.
        this.decoratorFactoryMembersInjector =
                DecoratorFactory_MembersInjector.create(provideContextProvider);

        this.settingsPresenterMembersInjector =
                SettingsPresenter_MembersInjector.create(userDataProvider, uiBusProvider);

        // The guide screen gets router, context and user data, the same memoized instances that
        // MainPresenter receives.
        this.guidePresenterMembersInjector =
                GuidePresenter_MembersInjector.create(provideRouterProvider, provideContextProvider, userDataProvider);

        // The widget reuses the schedule screen's week, call and note use cases and week mapper,
        // so it reads the same repositories as the schedule screen within this component.
        this.scheduleWidgetMembersInjector =
                ScheduleWidget_MembersInjector.create(getWeekByPeriodProvider,
                        getCallListByDayProvider,
                        CallModelMapper_Factory.create(),
                        weekMapperProvider,
                        getNoteByParamsProvider);

        // Tracker is created lazily on first get() and then shared by every fragment injector
        // below.
        this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.appModule));

        // Each screen fragment below takes only the Tracker; their injectors differ only in target
        // type.
        this.scheduleFragmentMembersInjector =
                ScheduleFragment_MembersInjector.create(provideTrackerProvider);

        this.callFragmentMembersInjector =
                CallFragment_MembersInjector.create(provideTrackerProvider);

        this.templateFragmentMembersInjector =
                TemplateFragment_MembersInjector.create(provideTrackerProvider);

        this.subjectsFragmentMembersInjector =
                SubjectsFragment_MembersInjector.create(provideTrackerProvider);

        this.teachersFragmentMembersInjector =
                TeachersFragment_MembersInjector.create(provideTrackerProvider);

        this.settingsFragmentMembersInjector =
                SettingsFragment_MembersInjector.create(provideTrackerProvider);

        this.guideFragmentMembersInjector =
                GuideFragment_MembersInjector.create(provideTrackerProvider);
    }

    /**
     * Every inject overload works the same way: it delegates to the members injector built in
     * initialize, which sets the target's injected members from the providers, so calling it
     * before construction finishes is impossible.
     */
    @Override
    public void inject(MainPresenter mainPresenter) {
        mainPresenterMembersInjector.injectMembers(mainPresenter);
    }

    /**
     * Gives the activity the component's single Cicerone.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(SchedulePresenter schedulePresenter) {
        schedulePresenterMembersInjector.injectMembers(schedulePresenter);
    }

    @Override
    public void inject(CallPresenter callPresenter) {
        callPresenterMembersInjector.injectMembers(callPresenter);
    }

    @Override
    public void inject(TemplatePresenter templatePresenter) {
        templatePresenterMembersInjector.injectMembers(templatePresenter);
    }

    @Override
    public void inject(TeachersPresenter teachersPresenter) {
        teachersPresenterMembersInjector.injectMembers(teachersPresenter);
    }

    @Override
    public void inject(SubjectsPresenter subjectsPresenter) {
        subjectsPresenterMembersInjector.injectMembers(subjectsPresenter);
    }

    @Override
    public void inject(AddSubjectsDialog addSubjectsDialog) {
        addSubjectsDialogMembersInjector.injectMembers(addSubjectsDialog);
    }

    @Override
    public void inject(AddTeacherDialog addTeacherDialog) {
        addTeacherDialogMembersInjector.injectMembers(addTeacherDialog);
    }

    @Override
    public void inject(AddCallDialogPresenter addCallDialogPresenter) {
        addCallDialogPresenterMembersInjector.injectMembers(addCallDialogPresenter);
    }

    @Override
    public void inject(SelectSubjectPresenter selectSubjectPresenter) {
        selectSubjectPresenterMembersInjector.injectMembers(selectSubjectPresenter);
    }

    @Override
    public void inject(SaveTemplatePresenter saveTemplatePresenter) {
        saveTemplatePresenterMembersInjector.injectMembers(saveTemplatePresenter);
    }

    @Override
    public void inject(SelectTemplatePresenter selectTemplatePresenter) {
        selectTemplatePresenterMembersInjector.injectMembers(selectTemplatePresenter);
    }

    @Override
    public void inject(SubjectDetailsPresenter subjectDetailsPresenter) {
        subjectDetailsPresenterMembersInjector.injectMembers(subjectDetailsPresenter);
    }

    @Override
    public void inject(DecoratorFactory decoratorFactory) {
        decoratorFactoryMembersInjector.injectMembers(decoratorFactory);
    }

    @Override
    public void inject(SettingsPresenter settingsPresenter) {
        settingsPresenterMembersInjector.injectMembers(settingsPresenter);
    }

    @Override
    public void inject(GuidePresenter guidePresenter) {
        guidePresenterMembersInjector.injectMembers(guidePresenter);
    }

    /**
     * Injects the widget with schedule data use cases; the same use-case providers serve
     * SchedulePresenter.
     */
    @Override
    public void inject(ScheduleWidget scheduleWidget) {
        scheduleWidgetMembersInjector.injectMembers(scheduleWidget);
    }

    /**
     * Fragment overloads like this one supply only the shared analytics Tracker.
     */
    @Override
    public void inject(ScheduleFragment scheduleFragment) {
        scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
    }

    @Override
    public void inject(CallFragment callFragment) {
        callFragmentMembersInjector.injectMembers(callFragment);
    }

    @Override
    public void inject(TemplateFragment templateFragment) {
        templateFragmentMembersInjector.injectMembers(templateFragment);
    }

    @Override
    public void inject(SubjectsFragment subjectsFragment) {
        subjectsFragmentMembersInjector.injectMembers(subjectsFragment);
    }

    @Override
    public void inject(TeachersFragment teachersFragment) {
        teachersFragmentMembersInjector.injectMembers(teachersFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        settingsFragmentMembersInjector.injectMembers(settingsFragment);
    }

    @Override
    public void inject(GuideFragment guideFragment) {
        guideFragmentMembersInjector.injectMembers(guideFragment);
    }

    /**
     * Collects modules before construction; the same Builder may set a module more than once, and
     * the last non-null value wins.
     */
    public static final class Builder {
        private DataModule dataModule;
        private NavigationModule navigationModule;
        private AppModule appModule;

        /**
         * Private so that callers start from DaggerAppComponent.builder().
         */
        private Builder() {}

        /**
         * Validates and completes module fields, then constructs the component. For example,
         * builder().appModule(m).build() leaves navigationModule and dataModule null until here,
         * where both are replaced by new default instances.
         */
        public AppComponent build() {
            // AppModule has no default here, so omitting it fails at build time with an
            // IllegalStateException naming the module class, not later during injection.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Optional modules are default-constructed only when the caller did not supply one.
            if (navigationModule == null) {
                this.navigationModule = new NavigationModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            // The Builder is passed by reference; initialize reads its module fields, so changing
            // the Builder after build() does not affect this component.
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a module field set
         * here is never null.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        /**
         * Same null rejection; this is the one module that build() insists on.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}

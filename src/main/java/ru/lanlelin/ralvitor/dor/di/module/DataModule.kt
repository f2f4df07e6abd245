/*
 * Binds each domain repository interface to its data-layer implementation and hands every
 * implementation the entity mapper for its type. Dagger must be able to supply each mapper from
 * elsewhere in the graph, through an @Inject constructor or another module of the component. The
 * @Singleton scope means each repository is built once per component, so every use case that asks
 * for the same repository interface receives the same instance.
 */
package ru.lanlelin.ralvitor.dor.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.CallDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.NoteDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.SubjectDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.TeacherDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.TemplatesDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.WeekDataRepository
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository

@Module
class DataModule {

    /**
     * Use cases depend on SubjectRepository rather than SubjectDataRepository, so swapping the
     * implementation only touches this method.
     */
    @Provides
    @Singleton
    fun provideSubjectRepository(mapper: SubjectEntityMapper): SubjectRepository {
        return SubjectDataRepository(mapper)
    }

    @Provides
    @Singleton
    fun provideTeacherRepository(mapper: TeacherEntityMapper): TeacherRepository {
        return TeacherDataRepository(mapper)
    }

    @Provides
    @Singleton
    fun provideCallRepository(mapper: CallEntityMapper): CallRepository {
        return CallDataRepository(mapper)
    }

    @Provides
    @Singleton
    fun provideWeekRepository(mapper: WeekEntityMapper): WeekRepository {
        return WeekDataRepository(mapper)
    }

    /**
     * Exposed as TemplatesRepository, the exact type GetAllTemplates asks for in its constructor.
     */
    @Provides
    @Singleton
    fun provideTemplateRepository(mapper: TemplateEntittyMapper): TemplatesRepository {
        return TemplatesDataRepository(mapper)
    }

    /**
     * Notes follow the same pattern; GetNoteById and GetNoteByParams both receive this one
     * instance.
     */
    @Provides
    @Singleton
    fun provideNoteRepository(mapper: NoteEntityMapper): NoteRepository {
        return NoteDataRepository(mapper)
    }
}

package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

public final class TeacherEntityMapper_Factory implements Factory<TeacherEntityMapper> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final TeacherEntityMapper_Factory INSTANCE = new TeacherEntityMapper_Factory();

  /**
   * Builds a new mapper on every call; nothing is cached here.
   */
  @Override
  public TeacherEntityMapper get() {
    return new TeacherEntityMapper();
  }

  public static Factory<TeacherEntityMapper> create() {
    return INSTANCE;
  }
}

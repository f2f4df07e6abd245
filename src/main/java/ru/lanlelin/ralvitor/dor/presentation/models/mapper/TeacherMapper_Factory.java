/*
 * Supplies TeacherMapper objects. create() returns one shared factory that holds no state, and
 * each get() call builds a new mapper that takes no dependencies.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

public final class TeacherMapper_Factory implements Factory<TeacherMapper> {
  private static final TeacherMapper_Factory INSTANCE = new TeacherMapper_Factory();

  @Override
  public TeacherMapper get() {
    return new TeacherMapper();
  }

  public static Factory<TeacherMapper> create() {
    return INSTANCE;
  }
}

/*
 * Builds RealmListMapper objects for Dagger by wrapping a TwoWayMapper taken from the held
 * provider. That mapper's type parameters run in the opposite order, ToModel then FromModel, and
 * ToModel must be a Realm model.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

import io.realm.RealmModel;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper;

public final class RealmListMapper_Factory<FromModel, ToModel extends RealmModel> implements Factory<RealmListMapper<FromModel, ToModel>> {
  /**
   * The element mapper is needed to build each list mapper, so it is stored as a provider and
   * resolved in get().
   */
  private final Provider<TwoWayMapper<ToModel, FromModel>> twoWayMapperProvider;

  public RealmListMapper_Factory(Provider<TwoWayMapper<ToModel, FromModel>> twoWayMapperProvider) {  
    assert twoWayMapperProvider != null;
    this.twoWayMapperProvider = twoWayMapperProvider;
  }

  @Override
  public RealmListMapper<FromModel, ToModel> get() {  
    // The provider is asked again on every call, so how it is scoped decides whether list mappers
    // share one element mapper.
    return new RealmListMapper<FromModel, ToModel>(twoWayMapperProvider.get());
  }

  /**
   * Returns a new factory each time because the result depends on the provider passed in.
   */
  public static <FromModel, ToModel extends RealmModel> Factory<RealmListMapper<FromModel, ToModel>> create(Provider<TwoWayMapper<ToModel, FromModel>> twoWayMapperProvider) {  
    return new RealmListMapper_Factory<FromModel, ToModel>(twoWayMapperProvider);
  }
}

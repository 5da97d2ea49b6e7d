package androidx.databinding;

/**
 * The app's binder mapper that DataBindingUtil creates (a build generates it per app): it holds
 * the app's own mapper, which names the mappers of the other modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotor.main.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil asks: the app module's mapper and, through it, its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.lyricism.DataBinderMapperImpl());
  }
}

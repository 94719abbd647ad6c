package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands on to the app's mapper, which adds the
 * adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sytatia.texaschicken.DataBinderMapperImpl());
  }
}

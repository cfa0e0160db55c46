package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every layout lookup to the app's mapper, which adds
 * the library mappers it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new gal.xunta.pescaderias.DataBinderMapperImpl());
  }
}

/*
 * Registers this module's own mapper at construction, so layout lookups through the merged mapper
 * reach this module's bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrinor.logistics_android.DataBinderMapperImpl());
  }
}

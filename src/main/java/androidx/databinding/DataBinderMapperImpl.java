/*
 * Puts the app's own mapper into the merged mapper that the data-binding runtime consults for each
 * layout.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data-binding compiler would generate it;
 * here it hands every layout on to the app's own mapper and the ones that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ss.rootedChecker.DataBinderMapperImpl());
    }
}

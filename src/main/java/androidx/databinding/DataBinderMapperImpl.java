package androidx.databinding;

/**
 * The aggregator that DataBindingUtil instantiates: it merges the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solnoren.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; a normal build generates it. It hands each layout to the
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velraria.torontozoo.DataBinderMapperImpl());
    }
}

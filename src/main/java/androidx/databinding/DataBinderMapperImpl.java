package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler normally generates and that DataBindingUtil
 * creates by name. It adds the app's own mapper, which in turn lists the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new dorlelor.app.com.yesmadamservices.DataBinderMapperImpl());
    }
}

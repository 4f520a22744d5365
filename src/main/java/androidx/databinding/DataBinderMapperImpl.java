package androidx.databinding;

/** The app's mapper: the tally-notes module's mapper and the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.tallynotes.DataBinderMapperImpl());
    }
}

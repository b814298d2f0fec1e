package androidx.databinding;

/** What the data binding compiler would generate in the app: DataBindingUtil instantiates this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper brings in the base, souq, maids, auth and library mappers through its
    // collectDependencies.
    addMapper(new com.soltalin.DataBinderMapperImpl());
  }
}

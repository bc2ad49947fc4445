/* Stand-in for androidx.databinding:databinding-runtime (not served by the registry): asks each added module
 * mapper, and the mappers it depends on, in turn. */
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<String> mFeatures = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper of a module by its package name, when that module's mapper class exists. */
    protected void addMapper(String featureName) {
        mFeatures.add(featureName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private void loadFeatures() {
        while (!mFeatures.isEmpty()) {
            String className = mFeatures.remove(0);
            try {
                Class<?> mapperClass = Class.forName(className);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            }
        }
    }
}

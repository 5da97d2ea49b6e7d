package com.talrinia.common.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * ViewModel factory backed by a Dagger multibinding map of class to Provider.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The creator bound to the requested class itself comes first; the map has no order, so a
        // subclass is looked for only when the class has none.
        Provider<ViewModel> creator = creators.get(modelClass);

        Set<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> entries = creators.entrySet();
        // iterate over available viewModels and find a subclass that suits our need
        for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : entries) {
            if (creator == null && modelClass.isAssignableFrom(entry.getKey())) {
                creator = entry.getValue();
                break;
            }
        }

        // still don't have anything ?
        if (creator == null) {
            // A class with no bound Provider, or no bound subclass, is a programming error.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            // Unchecked cast. It is sound because the chosen key is modelClass or one of its
            // subclasses.
            return (T) creator.get();
        } catch (Exception e) {
            // Provider failures are rethrown unchecked, with the cause kept.
            throw new RuntimeException(e);
        }
    }
}

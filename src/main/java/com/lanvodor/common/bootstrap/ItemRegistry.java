/*
 * Holds Identifiable items that a subclass adds in registerItems through addItem, and finds them
 * by id.
 */
package com.lanvodor.common.bootstrap;

import android.support.annotation.Nullable;

import com.lanvodor.common.model.Identifiable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class ItemRegistry<T extends Identifiable> {

    protected abstract void registerItems();

    public ItemRegistry() {
        // Field initializers run before this body, so items already exists when registerItems
        // calls addItem.
        registerItems();
    }

    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    protected void addItem(T newItem) {
        items.add(newItem);
    }

    public @Nullable T findById(int id) {
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            // This is a linear scan: the first match wins when ids repeat, and null comes back
            // when there is no match.
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

}

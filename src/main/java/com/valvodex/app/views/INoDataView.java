/*
 * Contract for a placeholder showing loading, empty or error states.
 */
package com.valvodex.app.views;

public interface INoDataView {
    void show();

    void hide();

    void show(Type type);

    enum Type {
        loading, empty, error
    }
}

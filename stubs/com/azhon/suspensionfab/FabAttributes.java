// Stands in for SuspensionFab's FabAttributes: the tag and icon of one menu button, made by its Builder.
package com.azhon.suspensionfab;

import android.graphics.drawable.Drawable;

public class FabAttributes {
    final Object tag;
    final Drawable src;

    private FabAttributes(Builder builder) {
        tag = builder.tag;
        src = builder.src;
    }

    public static class Builder {
        private Object tag;
        private Drawable src;

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSrc(Drawable src) {
            this.src = src;
            return this;
        }

        public FabAttributes build() {
            return new FabAttributes(this);
        }
    }
}

// Stands in for dkplayer's IControlComponent (com.dueeeke.videoplayer.controller): a view a controller shows.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    View getView();
}

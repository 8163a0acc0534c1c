/*
 * Subclass of Handler that adds no behavior of its own.
 */
package com.evtevik.promo.tools;

import android.os.Handler;

public class DelayHandler extends Handler
{
}

/*
 * Receives a new integer value from a slider, such as a colour channel.
 */
package com.evtevik.filteryourscreen;

interface ValueCallback
{
	void onValueChanged(int value);
}

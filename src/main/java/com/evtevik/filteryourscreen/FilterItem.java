package com.evtevik.filteryourscreen;

/**
 * One saved filter, a row of the main screen: its name, overlay colour and effect mode.
 */
class FilterItem
{
	String name;
	/**
	 * Packed ARGB int.
	 */
	int color;
	/**
	 * Position in the effect spinner.
	 */
	int effect;
	
	FilterItem(String name, int color, int effect)
	{
		this.name = name;
		this.color = color;
		this.effect = effect;
	}
}

// Stands in for the setup-design SectionHeaderItem (outside library): the title row of a section.
package com.google.android.setupdesign.items;

public class SectionHeaderItem extends Item {
}

// Stand-in for MagicIndicator's BadgeAnchor (…titles.badge): the edges of the title text a badge is
// placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor { CONTENT_RIGHT, CONTENT_TOP }

// Stand-in for Forge 31's net.minecraftforge.api.distmarker.OnlyIn: a marker; the stand-in host is client and server at once.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}

// Stand-in for Minecraft 1.15.2's com.mojang.blaze3d.matrix.MatrixStack: a token passed down the model tree.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}

// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85811_ = new VertexFormat("BLOCK");
    public static final VertexFormat f_85812_ = new VertexFormat("NEW_ENTITY");
    public static final VertexFormat f_85813_ = new VertexFormat("PARTICLE");
    public static final VertexFormat f_85814_ = new VertexFormat("POSITION");
    public static final VertexFormat f_85815_ = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat f_85816_ = new VertexFormat("POSITION_COLOR_NORMAL");
    public static final VertexFormat f_85817_ = new VertexFormat("POSITION_TEX");
    public static final VertexFormat f_85818_ = new VertexFormat("POSITION_COLOR_LIGHTMAP");
    public static final VertexFormat f_85819_ = new VertexFormat("POSITION_COLOR_TEX");
    public static final VertexFormat f_85820_ = new VertexFormat("POSITION_TEX_COLOR");
    public static final VertexFormat f_85821_ = new VertexFormat("POSITION_COLOR_TEX_LIGHTMAP");
}

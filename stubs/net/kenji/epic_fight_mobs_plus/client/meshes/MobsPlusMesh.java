// Stand-in for Epic Fight Mobs Plus's mesh.
package net.kenji.epic_fight_mobs_plus.client.meshes;

public class MobsPlusMesh {}

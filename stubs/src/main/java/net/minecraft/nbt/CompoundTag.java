// Stand-in for Minecraft 1.20.1 (host API the mod calls): a named-value NBT compound holding
// numbers, strings, booleans (as bytes) and nested compounds, with a binary form for packets.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> getAllKeys() { return values.keySet(); }
	public boolean contains(String key) { return values.containsKey(key); }
	public boolean m_128441_(String key) { return contains(key); }
	/**
	 * Nested compounds are replaced by copies here; the game merges a compound present on both
	 * sides key by key.
	 */
	public CompoundTag merge(CompoundTag other) { other.values.forEach((k, v) -> values.put(k, v instanceof Tag t ? t.copy() : v)); return this; }
	public CompoundTag m_128391_(CompoundTag other) { return merge(other); }
	public void remove(String key) { values.remove(key); }
	public boolean isEmpty() { return values.isEmpty(); }

	public void putDouble(String key, double v) { values.put(key, v); }
	public void m_128347_(String key, double v) { putDouble(key, v); }
	public void putInt(String key, int v) { values.put(key, v); }
	public void putBoolean(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
	public void m_128379_(String key, boolean v) { putBoolean(key, v); }
	public void putString(String key, String v) { values.put(key, v); }
	public void m_128359_(String key, String v) { putString(key, v); }
	public void put(String key, Tag v) { values.put(key, v); }

	private double number(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public double getDouble(String key) { return number(key); }
	public double m_128459_(String key) { return getDouble(key); }
	public int getInt(String key) { return (int) number(key); }
	public boolean getBoolean(String key) { return number(key) != 0; }
	public boolean m_128471_(String key) { return getBoolean(key); }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public String m_128461_(String key) { return getString(key); }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * Numbers, strings and booleans are stored unwrapped, so this gives null for them; the game
	 * returns the stored tag.
	 */
	public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
		return copy;
	}

	/**
	 * Leads with an entry count instead of ending with a zero byte, so this is not the game's NBT
	 * format.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) { out.writeByte(6); out.writeDouble(d); }
			else if (v instanceof Integer i) { out.writeByte(3); out.writeInt(i); }
			else if (v instanceof Byte b) { out.writeByte(1); out.writeByte(b); }
			else if (v instanceof String s) { out.writeByte(8); out.writeUTF(s); }
			else { out.writeByte(10); ((CompoundTag) v).write(out); }
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 6 -> tag.values.put(key, in.readDouble());
				case 3 -> tag.values.put(key, in.readInt());
				case 1 -> tag.values.put(key, in.readByte());
				case 8 -> tag.values.put(key, in.readUTF());
				default -> tag.values.put(key, read(in));
			}
		}
		return tag;
	}

	@Override public String toString() { return values.toString(); }
}

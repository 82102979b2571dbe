// Stand-in for Minecraft 1.20.1 (host API the mod calls): a packet buffer over a netty ByteBuf.
package net.minecraft.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public ByteBuf unwrap() { return source; }
	public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
	public int readInt() { return source.readInt(); }

	/**
	 * The game packs the position into one long; this stub writes three ints.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeBlockPos(pos); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
	public BlockPos m_130135_() { return readBlockPos(); }

	/**
	 * Written in CompoundTag's own format rather than the game's NBT encoding.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		try (ByteBufOutputStream out = new ByteBufOutputStream(source)) {
			tag.write(out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}
	public FriendlyByteBuf m_130079_(CompoundTag tag) { return writeNbt(tag); }
	public CompoundTag readNbt() {
		try (ByteBufInputStream in = new ByteBufInputStream(source)) {
			return CompoundTag.read(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
	public CompoundTag m_130260_() { return readNbt(); }
}

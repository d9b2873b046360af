/*
 * Converts chat message delivery statuses to and from their stored names, and runs status updates
 * against the Room database. updateStatus wraps all of its arguments in a StatusUpdateBlock and
 * passes it to d together with the database and the continuation. It then follows the suspend
 * convention for the result.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import javax.inject.Provider;

public final class ChatMessageStatusConverter {
	public final androidx.room.RoomDatabase database;
	public final UpsertAdapter dao;

	public ChatMessageStatusConverter(androidx.room.RoomDatabase database) {
		this.database = database;
		this.dao = new UpsertAdapter(new InsertBinding(this, (byte) 4), new Provider(this, (byte) 3));
	}

	public static String toStringValue(ChatMessageDeliveryStatusDto dto) {
		// A null dto throws NullPointerException at this switch, because the language does that
		// when switching on a null enum.
		switch (dto) {
			case SENDING:
				return "SENDING";
			case SENT:
				return "SENT";
			case ERROR:
				return "ERROR";
			default:
				Unreachable.fail();
				return null;
		}
	}

	public static ChatMessageDeliveryStatusDto fromStringValue(String value) {
		// The hash only selects a candidate name and equals confirms it, so another string with a
		// matching hash still reaches the error below.
		int hashCode = value.hashCode();
		if (hashCode != -1597061318) {
			if (hashCode != 2541464) {
				if (hashCode == 66247144 && value.equals("ERROR")) {
					return ChatMessageDeliveryStatusDto.ERROR;
				}
			} else if (value.equals("SENT")) {
				return ChatMessageDeliveryStatusDto.SENT;
			}
		} else if (value.equals("SENDING")) {
			return ChatMessageDeliveryStatusDto.SENDING;
		}
		ComposeErrors.raise("Can't convert value to enum, unknown value: ".concat(value));
		return null;
	}

	public final Object updateStatus(String messageId, ChatMessageDeliveryStatusDto dto, String firstText, String secondText, Integer firstNumber, Integer secondNumber, String thirdText, String fourthText, Continuation continuation) {
		StatusUpdateBlock block = new StatusUpdateBlock(this, dto, firstText, secondText, firstNumber, secondNumber, thirdText, fourthText, messageId);
		Object result = androidx.room.util.a.d(this.database, false, true, block, continuation);
		// The suspension marker is returned unchanged so the caller suspends; any other result is
		// replaced by Unit.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}
}

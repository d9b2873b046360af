/*
 * Reads chat messages from the local_messages table on the SQLiteConnection passed to invoke, with
 * mode choosing the query. Mode 0 looks up one row by id and returns a ChatMessageDto or null; any
 * other value returns all of a channel's messages as a list ordered by timestamp. Both branches
 * bind argument as the single query parameter and resolve each column's index by name before
 * stepping. Each row becomes one DTO, with its status text turned into a
 * ChatMessageDeliveryStatusDto through ChatMessageStatusConverter, and the statement is closed in
 * a finally block.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class LocalMessageQuery implements Function1 {

    /**
     * Picks the query in invoke: 0 looks up by id, and every other value looks up by channel.
     */
    public final byte mode;
    /**
     * Bound as the only SQL parameter: a message id in mode 0, a channel id otherwise.
     */
    public final String argument;
    /**
     * invoke only null-checks this; the conversion itself is a static call.
     */
    public final ChatMessageStatusConverter converter;

    /**
     * The parameter order differs from the field order: mode comes last here.
     */
    public LocalMessageQuery(String argument, ChatMessageStatusConverter converter, byte mode) {
        this.mode = mode;
        this.argument = argument;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0: {
                // The receiver must be a SQLiteConnection; anything else fails this cast with
                // ClassCastException.
                SQLiteConnection _this = (SQLiteConnection) receiver;
                String initialValue = this.argument;
                ChatMessageStatusConverter converter = this.converter;

                // LIMIT 1 means at most one row is read, even if several rows match.
                String _sql = "SELECT * FROM local_messages WHERE id = ? LIMIT 1";
                SQLiteStatement _stmt = _this.prepare(_sql);

                // The finally block closes the statement whether the row is found, missing, or a
                // read throws.
                try {
                    _stmt.bindText(1, initialValue);
                    // Indices are resolved by column name rather than position, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfText = StatementUtil.getColumnIndexOrThrow(_stmt, "text");
                    int _cursorIndexOfTimestamp = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                    int _cursorIndexOfChannelId = StatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                    int _cursorIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "status");
                    int _cursorIndexOfIsOwnMessage = StatementUtil.getColumnIndexOrThrow(_stmt, "isOwnMessage");
                    int _cursorIndexOfAudioUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                    int _cursorIndexOfAudioDurationMs = StatementUtil.getColumnIndexOrThrow(_stmt, "audioDurationMs");
                    int _cursorIndexOfImageUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    int _cursorIndexOfImageWidth = StatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                    int _cursorIndexOfImageHeight = StatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                    int _cursorIndexOfVideoUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                    int _cursorIndexOfVideoDurationMs = StatementUtil.getColumnIndexOrThrow(_stmt, "videoDurationMs");
                    int _cursorIndexOfVideoWidth = StatementUtil.getColumnIndexOrThrow(_stmt, "videoWidth");
                    int _cursorIndexOfVideoHeight = StatementUtil.getColumnIndexOrThrow(_stmt, "videoHeight");
                    int _cursorIndexOfVideoThumbnailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "videoThumbnailUrl");

                    // Stays null when no row has the given id, and that null is what the caller
                    // receives.
                    ChatMessageDto _result = null;
                    if (_stmt.step()) {
                        String _tmpId = _stmt.getText(_cursorIndexOfId);
                        String _tmpText = _stmt.getText(_cursorIndexOfText);
                        long _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                        String _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId);
                        String fromLocal = _stmt.getText(_cursorIndexOfStatus);
                        // getClass() only raises NullPointerException when converter is null;
                        // fromStringValue is static and does not use the instance.
                        converter.getClass();
                        ChatMessageDeliveryStatusDto _tmpStatus =
                                ChatMessageStatusConverter.fromStringValue(fromLocal);
                        // Stored as an integer: 0 gives false, and any other value, such as 1,
                        // gives true.
                        boolean _tmpIsOwnMessage = ((int) _stmt.getLong(_cursorIndexOfIsOwnMessage)) != 0;

                        // Optional columns are checked with isNull first, so SQL NULL becomes Java
                        // null instead of being read as text or a number.
                        String _tmpAudioUrl = _stmt.isNull(_cursorIndexOfAudioUrl)
                                ? null
                                : _stmt.getText(_cursorIndexOfAudioUrl);
                        Long _tmpAudioDurationMs = _stmt.isNull(_cursorIndexOfAudioDurationMs)
                                ? null
                                : _stmt.getLong(_cursorIndexOfAudioDurationMs);

                        String _tmpImageUrl = _stmt.isNull(_cursorIndexOfImageUrl)
                                ? null
                                : _stmt.getText(_cursorIndexOfImageUrl);
                        // Dimensions are read as long and narrowed with an int cast, which keeps
                        // only the low 32 bits.
                        Integer _tmpImageWidth = _stmt.isNull(_cursorIndexOfImageWidth)
                                ? null
                                : (int) _stmt.getLong(_cursorIndexOfImageWidth);
                        Integer _tmpImageHeight = _stmt.isNull(_cursorIndexOfImageHeight)
                                ? null
                                : (int) _stmt.getLong(_cursorIndexOfImageHeight);

                        String _tmpVideoUrl = _stmt.isNull(_cursorIndexOfVideoUrl)
                                ? null
                                : _stmt.getText(_cursorIndexOfVideoUrl);
                        Long _tmpVideoDurationMs = _stmt.isNull(_cursorIndexOfVideoDurationMs)
                                ? null
                                : _stmt.getLong(_cursorIndexOfVideoDurationMs);
                        Integer _tmpVideoWidth = _stmt.isNull(_cursorIndexOfVideoWidth)
                                ? null
                                : (int) _stmt.getLong(_cursorIndexOfVideoWidth);
                        Integer _tmpVideoHeight = _stmt.isNull(_cursorIndexOfVideoHeight)
                                ? null
                                : (int) _stmt.getLong(_cursorIndexOfVideoHeight);
                        String _tmpVideoThumbnailUrl = _stmt.isNull(_cursorIndexOfVideoThumbnailUrl)
                                ? null
                                : _stmt.getText(_cursorIndexOfVideoThumbnailUrl);

                        // Arguments must follow ChatMessageDto's constructor order; several
                        // neighbouring parameters share a type, so swapping them would still
                        // compile.
                        _result = new ChatMessageDto(
                                _tmpId, _tmpText, _tmpTimestamp, _tmpChannelId, _tmpStatus, _tmpIsOwnMessage,
                                _tmpAudioUrl, _tmpAudioDurationMs, _tmpImageUrl, _tmpImageWidth, _tmpImageHeight,
                                _tmpVideoUrl, _tmpVideoDurationMs, _tmpVideoWidth, _tmpVideoHeight,
                                _tmpVideoThumbnailUrl
                        );
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Every mode other than 0 ends up here, not only 1.
            default: {
                SQLiteConnection _this = (SQLiteConnection) receiver;
                String initialValue = this.argument;
                ChatMessageStatusConverter converter = this.converter;

                // ASC puts the oldest first; SQLite does not fix the order of rows with equal
                // timestamps.
                String _sql = "SELECT * FROM local_messages WHERE channelId = ? ORDER BY timestamp ASC";
                SQLiteStatement _stmt = _this.prepare(_sql);

                try {
                    // bindText uses 1-based parameter indices, so 1 is the single placeholder.
                    _stmt.bindText(1, initialValue);
                    int _cursorIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfText = StatementUtil.getColumnIndexOrThrow(_stmt, "text");
                    int _cursorIndexOfTimestamp = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                    int _cursorIndexOfChannelId = StatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                    int _cursorIndexOfStatus = StatementUtil.getColumnIndexOrThrow(_stmt, "status");
                    int _cursorIndexOfIsOwnMessage = StatementUtil.getColumnIndexOrThrow(_stmt, "isOwnMessage");
                    int _cursorIndexOfAudioUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                    int _cursorIndexOfAudioDurationMs = StatementUtil.getColumnIndexOrThrow(_stmt, "audioDurationMs");
                    int _cursorIndexOfImageUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    int _cursorIndexOfImageWidth = StatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                    int _cursorIndexOfImageHeight = StatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                    int _cursorIndexOfVideoUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                    int _cursorIndexOfVideoDurationMs = StatementUtil.getColumnIndexOrThrow(_stmt, "videoDurationMs");
                    int _cursorIndexOfVideoWidth = StatementUtil.getColumnIndexOrThrow(_stmt, "videoWidth");
                    int _cursorIndexOfVideoHeight = StatementUtil.getColumnIndexOrThrow(_stmt, "videoHeight");
                    int _cursorIndexOfVideoThumbnailUrl = StatementUtil.getColumnIndexOrThrow(_stmt, "videoThumbnailUrl");

                    // When the channel has no messages, this list is returned empty rather than
                    // null.
                    ArrayList<ChatMessageDto> _result = new ArrayList();
                    // Each step moves to the next row, and the loop ends when step returns false
                    // after the last row.
                    while (_stmt.step()) {
                        String _tmpId;
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                        String _tmpText;
                        _tmpText = _stmt.getText(_cursorIndexOfText);
                        long _tmpTimestamp;
                        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                        String _tmpChannelId;
                        _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId);
                        ChatMessageDeliveryStatusDto _tmpStatus;
                        String fromLocal = _stmt.getText(_cursorIndexOfStatus);
                        converter.getClass();
                        // Same status conversion as in the single-row branch, done once per row.
                        _tmpStatus = ChatMessageStatusConverter.fromStringValue(fromLocal);
                        boolean _tmpIsOwnMessage;
                        final int _tmp;
                        // The value is narrowed to int before the nonzero test, so a stored
                        // 4294967296 narrows to 0 and reads as false.
                        _tmp = ((int) _stmt.getLong(_cursorIndexOfIsOwnMessage));
                        _tmpIsOwnMessage = _tmp != 0;

                        String _tmpAudioUrl;
                        if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl);
                        }

                        Long _tmpAudioDurationMs;
                        if (_stmt.isNull(_cursorIndexOfAudioDurationMs)) {
                            _tmpAudioDurationMs = null;
                        } else {
                            // Each optional field has its own isNull check, so a row can carry any
                            // mix of audio, image and video data.
                            _tmpAudioDurationMs = (long) _stmt.getLong(_cursorIndexOfAudioDurationMs);
                        }

                        String _tmpImageUrl;
                        if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                        }

                        Integer _tmpImageWidth;
                        if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            // The double cast only narrows the long to int; values outside the int
                            // range wrap.
                            _tmpImageWidth = (int) (long) _stmt.getLong(_cursorIndexOfImageWidth);
                        }

                        Integer _tmpImageHeight;
                        if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) (long) _stmt.getLong(_cursorIndexOfImageHeight);
                        }

                        String _tmpVideoUrl;
                        if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
                        }

                        Long _tmpVideoDurationMs;
                        if (_stmt.isNull(_cursorIndexOfVideoDurationMs)) {
                            _tmpVideoDurationMs = null;
                        } else {
                            _tmpVideoDurationMs = (long) _stmt.getLong(_cursorIndexOfVideoDurationMs);
                        }

                        Integer _tmpVideoWidth;
                        if (_stmt.isNull(_cursorIndexOfVideoWidth)) {
                            _tmpVideoWidth = null;
                        } else {
                            _tmpVideoWidth = (int) (long) _stmt.getLong(_cursorIndexOfVideoWidth);
                        }

                        Integer _tmpVideoHeight;
                        if (_stmt.isNull(_cursorIndexOfVideoHeight)) {
                            _tmpVideoHeight = null;
                        } else {
                            _tmpVideoHeight = (int) (long) _stmt.getLong(_cursorIndexOfVideoHeight);
                        }

                        String _tmpVideoThumbnailUrl;
                        if (_stmt.isNull(_cursorIndexOfVideoThumbnailUrl)) {
                            _tmpVideoThumbnailUrl = null;
                        } else {
                            _tmpVideoThumbnailUrl = _stmt.getText(_cursorIndexOfVideoThumbnailUrl);
                        }

                        // A new DTO is appended for each row in cursor order, so the list order
                        // matches the ORDER BY.
                        _result.add(new ChatMessageDto(
                                _tmpId, _tmpText, _tmpTimestamp, _tmpChannelId, _tmpStatus, _tmpIsOwnMessage,
                                _tmpAudioUrl, _tmpAudioDurationMs, _tmpImageUrl, _tmpImageWidth, _tmpImageHeight,
                                _tmpVideoUrl, _tmpVideoDurationMs, _tmpVideoWidth, _tmpVideoHeight,
                                _tmpVideoThumbnailUrl
                        ));
                    }
                    return _result;
                } finally {
                    // Runs after the return value is computed, so the list is complete before the
                    // statement is released.
                    _stmt.close();
                }
            }
        }
    }
}

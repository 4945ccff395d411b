/*
 * Response wrapper holding one GameInfo in its game field.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class GameDetail extends BaseResponse{
	GameInfo game;

	public GameInfo getGame() {
		return game;
	}

	public void setGame(GameInfo game) {
		this.game = game;
	}
	
}

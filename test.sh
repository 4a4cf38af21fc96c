# Looting 20 times the default 0.05 always drops the head.
mvn -q package && cd target && java -cp classes org.bukkit.StandInServer 20 Headhunter.obtain PLAYER:Alex | grep 'Alex Head'
